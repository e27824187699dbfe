/*
 * Pairs a weekday label with a month-day string such as 03-07.
 */
package com.zalnotix.module.information.economics.model;

public class EconomicsDateInfo {
    public String date;
    public String week;

    public EconomicsDateInfo(String week, String date) {
        this.week = week;
        this.date = date;
    }
}
