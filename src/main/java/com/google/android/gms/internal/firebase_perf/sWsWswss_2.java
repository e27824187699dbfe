package com.google.android.gms.internal.firebase_perf;

/**
 * App code under a library package name: when the KYC camera last accepted a shutter tap (ms).
 */
public final class sWsWswss_2 {

    public static long sssWsssssw;

    private sWsWswss_2() {
    }
}
