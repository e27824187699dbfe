package com.google.android.gms.internal.firebase_perf;

/**
 * App code under a library package name: the funds screen's H5 pages, named; the urls come from
 * sWsswsWs_2, which builds every H5 url.
 */
public final class H5Urls {
    private H5Urls() {
    }

    public static String getH5Url(String page) {
        return sWsswsWs_2.ssWssssw(page);
    }

    /** Deposit and withdrawal records (the price history page). */
    public static String getH5MoneyHistory() {
        return sWsswsWs_2.sssWssssWw();
    }

    public static String getH5OnlineDeposit() {
        return sWsswsWs_2.sssWssssWwW();
    }

    public static String getH5OnlineWithdrawal() {
        return sWsswsWs_2.ssWssssWww();
    }

    /** Help for a frozen account: the customer service page. */
    public static String getH5FreezeHelp() {
        return sWsswsWs_2.ssWsssswss();
    }
}
