package com.google.android.gms.internal.firebase_perf;

import android.net.Uri;

import com.zalnotix.module.core.provider.IUserProvider;

import config.ApiManager;

/**
 * App code under a library package name: builds the H5 page urls the app opens in its web view
 * (pages live under ApiManager.operationUrl) and holds the user provider the application hands
 * over at start. The page file names of the named pages are this project's own; the stand-in
 * server serves them.
 */
public final class sWsswsWs_2 {
    /** The user provider, set by the application in onCreate. */
    public static IUserProvider sssWssssswW;

    private sWsswsWs_2() {
    }

    /** Url of the H5 page {@code page} (a file name such as "chat-online.html"). */
    public static String ssWssssw(String page) {
        return sssWsssssWw(page);
    }

    /** {@code url} made absolute: http(s) urls stay as they are, other paths are taken under the H5 pages' base. */
    public static String sssWsssssWw(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = ApiManager.getInstance().operationUrl;
        if (base == null) {
            return url;
        }
        String path = url.startsWith("/") ? url.substring(1) : url;
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /** True for a web link outside the app's own hosts (it is opened in the browser, not in the app's web view). */
    public static boolean ssWsssswsw(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        String baseHost = ApiManager.getInstance().baseHost;
        return baseHost == null || !(host.equals(baseHost) || host.endsWith("." + baseHost));
    }

    /** Bank card management. */
    public static String sssWssssWWw() {
        return ssWssssw("bank-cards.html");
    }

    /** Invitation bonus account. */
    public static String sssWssssWws() {
        return ssWssssw("invitation-bonus.html");
    }

    /** Bonus overview. */
    public static String sssWssssWsw() {
        return ssWssssw("bonus.html");
    }

    /** Price history. */
    public static String sssWssssWw() {
        return ssWssssw("price-history.html");
    }

    /** Online deposit. */
    public static String sssWssssWwW() {
        return ssWssssw("online-deposit-index.html");
    }

    /** Withdrawal. */
    public static String ssWssssWww() {
        return ssWssssw("online-withdraw.html");
    }

    /** Customer service, offered when the account is frozen. */
    public static String ssWsssswss() {
        return ssWssssw("chat-online.html");
    }

    /** Account verification. */
    public static String ssWssssws() {
        return ssWssssw("account-verify.html");
    }
}
