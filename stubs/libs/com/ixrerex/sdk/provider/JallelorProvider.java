// Stand-in for the ID verification SDK's face-scan settings JallelorProvider (com.ixrerex, not served by any registry).
package com.ixrerex.sdk.provider;

/** Settings of a face scan given by the host: attempts allowed and the consent text shown before it (may be null). */
public interface JallelorProvider {
    int getJallelorMaxAttempts();

    String getUserConsentText();
}
