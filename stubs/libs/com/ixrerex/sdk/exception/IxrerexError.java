// Stand-in for the ID verification SDK's IxrerexError (com.ixrerex, not served by any registry).
package com.ixrerex.sdk.exception;

/** One failure reported to the host: its case, the attempt it happened in and a numeric detail code. */
public class IxrerexError {
    private final IxrerexErrorCase errorCase;
    private final int attempt;
    private final int detailCode;

    public IxrerexError(IxrerexErrorCase errorCase, int attempt, int detailCode) {
        this.errorCase = errorCase;
        this.attempt = attempt;
        this.detailCode = detailCode;
    }

    public IxrerexErrorCase getErrorCase() {
        return errorCase;
    }

    public int getAttempt() {
        return attempt;
    }

    /** The case's code followed by the four-digit detail, e.g. "A2301"; just the detail without a case. */
    public String getCode() {
        String detail = String.format(java.util.Locale.ROOT, "%04d", detailCode);
        return errorCase == null ? detail : errorCase.getCode() + detail;
    }

    public boolean isRetryable() {
        return errorCase != null && errorCase.isRetryable();
    }
}
