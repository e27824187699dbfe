// Stand-in for the ID verification SDK's document-variant enum (com.ixrerex, not served by any registry).
package com.ixrerex.nv.data.document;

public enum NVDocumentVariant {
    PLASTIC
}
