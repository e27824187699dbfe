/*
 * Binds the reset screen's six views. The constructor looks up each id in the source view and
 * stores the view, cast to its type, in the activity's public fields; unbind clears those fields
 * again. ButterKnife's findRequiredViewAsType throws when an id is missing or has another type, so
 * the layout must contain all six views.
 */
package com.zalnotix.module.user.setting.security.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.user.R;

public class ResetEmailPwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    public ResetEmailPwdActivity target;

    @UiThread
    public ResetEmailPwdActivity_ViewBinding(ResetEmailPwdActivity target, View source) {
        this.target = target;

        target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
        target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mChbPwVisible = Utils.findRequiredViewAsType(source, R.id.chb_pw_visible, "field 'mChbPwVisible'", CheckBox.class);
        target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResetEmailPwdActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the screen is
        // unbound.
        target.mEtEmail = null;
        target.mTvGetCode = null;
        target.mEtCode = null;
        target.mEtPassword = null;
        target.mChbPwVisible = null;
        target.mBtnOk = null;
    }
}
