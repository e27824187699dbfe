// Stand-in for the ID verification SDK's InitiateModel (com.ixrerex, not served by any registry).
package com.ixrerex.nv.models;

import com.ixrerex.commons.PersistWith;

import java.io.Serializable;

/** What a started verification keeps: the scan reference the server gave it. */
@PersistWith("InitiateModel")
public class InitiateModel implements Serializable {
    private final String ixrerexScanRef;

    public InitiateModel(String ixrerexScanRef) {
        this.ixrerexScanRef = ixrerexScanRef;
    }

    public String getIxrerexScanRef() {
        return ixrerexScanRef;
    }
}
