package com.jallelor.sdk.ui.activity;

import com.zalnotix.module.core.web.WebViewFragment;

import app.handlers.ToastHelper;

/**
 * App code under a library package name: the main-thread step after the web view saved a
 * downloaded image (kind 1). It closes the loading dialog and tells whether the image was saved
 * (the save result is left in {@code fragment.initPicker}).
 */
public final class ssssWssssssw implements Runnable {

    public final WebViewFragment fragment;
    public final int kind;

    public ssssWssssssw(WebViewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.loadingDialogHelper != null && fragment.loadingDialogHelper.isShowing()) {
            fragment.loadingDialogHelper.dismiss();
        }
        ToastHelper.showToast(fragment.initPicker ? fragment.saveImageSucceedMessage : fragment.saveImageFailedMessage);
    }
}
