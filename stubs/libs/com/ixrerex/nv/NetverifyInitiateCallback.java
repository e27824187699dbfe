// Stand-in for the ID verification SDK's initiate callback (com.ixrerex, not served by any registry).
package com.ixrerex.nv;

/** Told whether {@link NetverifySDK#initiate} could start a verification. */
public interface NetverifyInitiateCallback {
    void onNetverifyInitiateSuccess();

    void onNetverifyInitiateError(String errorCode, String errorMessage, boolean retryPossible);
}
