// Stand-in for the ID verification SDK's face-scan view contract JallelorView (com.ixrerex, not served by any registry).
package com.ixrerex.jallelor.view.interactors;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import com.ixrerex.core.util.RotationManager;
import com.ixrerex.sdk.exception.IxrerexError;

/** What the face-scan presenter asks of its screen. */
public interface JallelorView {
    Context getContext();

    Activity getActivity();

    RotationManager getRotationManager();

    /** A phone in landscape: ask the user to turn it upright. */
    void displayRotated();

    void showUserConsent(Spanned consent);

    void onError(IxrerexError error);

    void onUserCancelled();

    void onConnecting();

    void onConnected();

    void onProgress(int percent, String message);

    void onSuccess();
}
