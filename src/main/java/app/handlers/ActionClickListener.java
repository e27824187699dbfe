/*
 * Handles clicks for several unrelated screens, with the int type choosing both the branch and the
 * class that target is cast to. The branches are: dismiss a dialog, toggle the camera flash, flip
 * an account switch, verify a phone binding, start phone registration, or check an email before
 * account deletion. Each branch works only through the target's fields, views and helpers, plus
 * the static ToastHelper, DialogUtils, InputValidator and UserSession. Every branch returns at
 * once, so one click runs exactly one behavior.
 */
package app.handlers;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.navigation.ViewKt;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.databinding.ActivityMyCameraBinding;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.ui.CameraActivity;
import com.zalnotix.module.core.widgets.AccountSwitch;
import com.zalnotix.module.core.widgets.FixedTextInputEditText;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;
import com.zalnotix.module.user.setting.delete.view.DeleteByEmailFragment;
import com.wildma.idcardcamera.camera.CameraPreview;

import app.user.session.UserSession;

import app.validation.InputValidator;

import com.google.android.gms.internal.firebase_perf.sWWswss;

import kotlin.Pair;

import auth.LoginType;

import kotlin.jvm.functions.Function1;

import text.StringUtils;

import android.text.TextUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and so the runtime class target must have: 0 Dialog, 1
     * CameraActivity, 2 AccountSwitch, 3 PhoneBindActivity, 4 RegisterFragment, and any other
     * value DeleteByEmailFragment; a mismatch fails with ClassCastException when the view is
     * clicked.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            case 1:
                CameraActivity cameraActivity = (CameraActivity) this.target;
                int i = CameraActivity.DEFAULT_VALUE;
                // A device without the flash feature gets a toast and nothing else changes; a
                // disabled preview also ends the click silently.
                if (!cameraActivity.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                    ToastHelper.showToast(cameraActivity.getString(com.zalnotix.module.core.R.string.device_no_shine));
                    return;
                } else if (((ActivityMyCameraBinding) cameraActivity.binding).cameraPreview.isEnabled()) {
                    CameraPreview cameraPreview = ((ActivityMyCameraBinding) cameraActivity.binding).cameraPreview;
                    try {
                        Camera camera = cameraPreview.sssWsssssw;
                        if (camera != null) {
                            Camera.Parameters parameters = camera.getParameters();
                            // Only an explicit "off" mode turns into "torch"; any other mode,
                            // including a null one, is written as "off", so a camera reporting no
                            // mode gets "off" on the first tap.
                            if (parameters.getFlashMode() != null && parameters.getFlashMode().equals("off")) {
                                parameters.setFlashMode("torch");
                                cameraPreview.sssWsssssw.setParameters(parameters);
                            } else {
                                parameters.setFlashMode("off");
                                cameraPreview.sssWsssssw.setParameters(parameters);
                            }
                        }
                    } catch (Exception e) {
                        // toggling the flash is best effort; failures are ignored
                    }
                    // The icon is chosen from the preview's getFlashModel after the toggle
                    // attempt, and this runs even when the toggle threw or the Camera in
                    // sssWsssssw was null.
                    if (((ActivityMyCameraBinding) cameraActivity.binding).cameraPreview.getFlashModel()) {
                        ((ActivityMyCameraBinding) cameraActivity.binding).titleView.setFlashImgRes(com.zalnotix.module.core.R.drawable.ic_camera_shine);
                        return;
                    } else {
                        ((ActivityMyCameraBinding) cameraActivity.binding).titleView.setFlashImgRes(com.zalnotix.module.core.R.drawable.ic_camera_shine_close);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                AccountSwitch accountSwitch = (AccountSwitch) this.target;
                int i2 = AccountSwitch.DEFAULT_ZERO;
                Function1<? super Boolean, Boolean> listener = accountSwitch.getOnAccountChangeListener();
                // The listener decides whether the switch flips: it receives the current isMock
                // value, and only a true result inverts it, while a null listener or a false
                // result keeps the state. Example: isMock is false and the listener returns true,
                // so setMock(true) runs.
                if (listener != null && listener.invoke(Boolean.valueOf(accountSwitch.isMock())).booleanValue()) {
                    accountSwitch.setMock(!accountSwitch.isMock());
                    return;
                }
                return;
            case 3:
                PhoneBindActivity phoneBindActivity = (PhoneBindActivity) this.target;
                int i3 = PhoneBindActivity.DEFAULT_KIND;
                // All work happens only when sWWswss.sssWssssswW(view, 1000L) returns true;
                // otherwise the click is dropped.
                if (sWWswss.sssWssssswW(view, 1000L)) {
                    String obj = StringUtils.trim(String.valueOf(((FixedTextInputEditText) phoneBindActivity.getCachedView(R.id.tieInputPhone)).getText())).toString();
                    // The phone is checked before the code, and each failure toasts its own
                    // errorRes and returns, so a bad code is reported only once the phone passes.
                    InputValidator.ValidationResult phoneResult = InputValidator.validatePhone(phoneBindActivity.callingCode, obj);
                    if (!phoneResult.valid) {
                        ToastHelper.showToast(phoneBindActivity.getString(phoneResult.errorRes));
                        return;
                    }
                    String obj2 = StringUtils.trim(String.valueOf(((FixedTextInputEditText) phoneBindActivity.getCachedView(R.id.tieCodeInput)).getText())).toString();
                    InputValidator.ValidationResult codeResult = InputValidator.validateCode(obj2);
                    if (!codeResult.valid) {
                        ToastHelper.showToast(phoneBindActivity.getString(codeResult.errorRes));
                        return;
                    } else {
                        // Both trimmed strings go to the presenter with the activity's
                        // callingCode, and no request is made while either check fails.
                        phoneBindActivity.getPresenter().verifyPhone(phoneBindActivity.callingCode, obj, obj2);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                int i4 = RegisterFragment.unsetValue;
                // Clicks act only for the REGISTER_PHONE kind and when sWWswss.sssWssssswW(view,
                // 500L) returns true.
                if (registerFragment.registerKind == LoginType.REGISTER_PHONE && sWWswss.sssWssssswW(view, 500L)) {
                    int i5 = R.id.etPhone;
                    String str = "";
                    // Without an etPhone view, the empty string is what goes to validation.
                    if (registerFragment.findViewCached(i5) != null) {
                        str = StringUtils.trim(((EditText) registerFragment.findViewCached(i5)).getText().toString()).toString();
                    }
                    InputValidator.ValidationResult inputResult = InputValidator.validatePhone(registerFragment.callingCode, str);
                    if (!inputResult.valid) {
                        ToastHelper.showToast(registerFragment.getString(inputResult.errorRes));
                        return;
                    } else if (BaseApplication.instance.isRooted()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        DialogUtils.showMessageDialog(registerFragment.getActivity(), registerFragment.getString(R.string.text_hint), registerFragment.getString(R.string.device_rooted_hint), registerFragment.getString(R.string.ok));
                        return;
                    } else {
                        registerFragment.retrySignUpIfFailed();
                        return;
                    }
                } else {
                    return;
                }
            default:
                DeleteByEmailFragment deleteFragment = (DeleteByEmailFragment) this.target;
                UserInfo userInfo = UserSession.getInstance().getUserInfo();
                // Deletion continues only when the stored email is non-empty and equals the
                // trimmed input, compared case-sensitively by TextUtils.equals; an empty stored
                // email therefore always lands in the error branch.
                if ((userInfo.getEmail().length() > 0) && TextUtils.equals(userInfo.getEmail(), StringUtils.trim(((EditText) deleteFragment.requireView().findViewById(R.id.etEmail)).getText().toString()).toString())) {
                    Bundle bundleOf = BundleKt.bundleOf(new Pair("email", userInfo.getEmail()));
                    // ActionOnlyNavDirections hands out a new empty Bundle on every getArguments(), so the
                    // arguments go with the action id.
                    ViewKt.findNavController(view).navigate(R.id.action_deleteByEmailFragment_to_getCodeFragment, bundleOf);
                    return;
                }
                ((TextView) deleteFragment.requireView().findViewById(R.id.tvError)).setVisibility(0);
                ((TextView) deleteFragment.requireView().findViewById(R.id.tvError)).setText(R.string.delete_account_input_email);
                return;
        }
    }
}
