// Stand-in for the ID verification SDK's IxrerexErrorCase (com.ixrerex, not served by any registry).
package com.ixrerex.sdk.exception;

/** A kind of failure: its code letter group, a message and whether the user may try again. */
public class IxrerexErrorCase {
    private final String code;
    private final String message;
    private final boolean retryable;

    public IxrerexErrorCase(String code, String message, boolean retryable) {
        this.code = code;
        this.message = message;
        this.retryable = retryable;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRetryable() {
        return retryable;
    }
}
