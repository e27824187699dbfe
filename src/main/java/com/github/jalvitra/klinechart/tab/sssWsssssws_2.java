package com.github.jalvitra.klinechart.tab;

import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;

import callbacks.ErrorListener;

/**
 * Failure of the phone-binding captcha check: the activity shows the error's message, which also
 * ends its loading state.
 */
public final class sssWsssssws_2 implements ErrorListener {
    public final PhoneBindActivity activity;

    public sssWsssssws_2(PhoneBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Exception error) {
        activity.showMessage(error.getMessage());
    }
}
