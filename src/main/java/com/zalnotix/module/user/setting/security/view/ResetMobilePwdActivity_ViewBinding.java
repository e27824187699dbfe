/*
 * Binds ResetMobilePwdActivity's views from a layout root and wires its three tappable views to
 * onViewClicked, and unbind undoes all of it. The constructor fills the target's view fields;
 * findRequiredView and castView throw if an id is missing or has the wrong type, naming the field
 * in the message. The three clickable views are kept in fields so unbind can remove their
 * listeners.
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

public class ResetMobilePwdActivity_ViewBinding implements Unbinder {
  public ResetMobilePwdActivity target;

  public View nationalCodeView;

  public View getCodeView;

  public View okView;

  @UiThread
  public ResetMobilePwdActivity_ViewBinding(final ResetMobilePwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvNationalCode, "field 'mTvNationalCode' and method 'onViewClicked'");
    target.mTvNationalCode = Utils.castView(view, R.id.tvNationalCode, "field 'mTvNationalCode'", TextView.class);
    nationalCodeView = view;
    // Each clickable view gets its own debounced listener class, and all three forward to the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new NationalCodeClick(target));
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'mEtMobile'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new GetCodeClick(target));
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'mBtnOk' and method 'onViewClicked'");
    // The OK button is cast only to check its type; the target has no field for it, but okView
    // keeps it for unbind.
    Utils.castView(view, R.id.btnOk, "field 'mBtnOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new OkClick(target));
    target.mChbPwVisible = Utils.findRequiredViewAsType(source, R.id.chb_phone_pw_visible, "field 'mChbPwVisible'", CheckBox.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ResetMobilePwdActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNationalCode = null;
    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mEtPassword = null;
    target.mChbPwVisible = null;

    nationalCodeView.setOnClickListener(null);
    nationalCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
