// Stand-in for the ID verification SDK's analytics Screen names (com.ixrerex, not served by any registry).
package com.ixrerex.analytics;

public enum Screen {
    SCAN
}
