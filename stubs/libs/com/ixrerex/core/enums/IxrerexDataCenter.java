// Stand-in for the ID verification SDK's data-centre enum (com.ixrerex, not served by any registry).
package com.ixrerex.core.enums;

/** Region whose servers handle a verification. */
public enum IxrerexDataCenter {
    US, EU, SG
}
