package com.google.android.play.core.assetpacks;

/**
 * App code under a library package name: the event posted when positions were closed or pending
 * orders cancelled from a dialog, so that open lists reload.
 */
public final class ssWssWssWw_2 {
}
