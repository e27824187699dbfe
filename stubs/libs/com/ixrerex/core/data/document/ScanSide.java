// Stand-in for the ID verification SDK's ScanSide (com.ixrerex, not served by any registry).
package com.ixrerex.core.data.document;

/** Which part of a verification a scan captures. */
public enum ScanSide {
    FRONT,
    BACK,
    FACE
}
