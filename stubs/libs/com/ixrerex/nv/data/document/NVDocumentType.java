// Stand-in for the ID verification SDK's document-type enum (com.ixrerex, not served by any registry).
package com.ixrerex.nv.data.document;

public enum NVDocumentType {
    PASSPORT, DRIVER_LICENSE, IDENTITY_CARD
}
