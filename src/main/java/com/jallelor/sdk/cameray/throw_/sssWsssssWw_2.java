package com.jallelor.sdk.cameray.throw_;

import android.app.Activity;

import app.flow.OpenAccountDialog;

/**
 * Shows the open-account dialog of the given type for an account-mode change pushed by the
 * server (type 1: the account went live while this device is logged out of it). Posted with
 * runOnUiThread.
 */
public final class sssWsssssWw_2 implements Runnable {
    public final Activity activity;
    public final int type;

    public sssWsssssWw_2(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        new OpenAccountDialog(this.activity, this.type).show();
    }
}
