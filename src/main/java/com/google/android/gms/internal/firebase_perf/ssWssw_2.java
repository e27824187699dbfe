package com.google.android.gms.internal.firebase_perf;

/**
 * App code under a library package name: the style of one side of a list divider (FundServiceHolder
 * holds one per side); the default instance draws no line.
 */
public final class ssWssw_2 {
}
