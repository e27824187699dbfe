/*
 * Plain holder pairing an instrument's display name with its code.
 */
package com.zalnotix.module.trade.trade.model;

public class PopInstrumentsInfo {

    public String instrumentName;
    public String instrumentCode;


}
