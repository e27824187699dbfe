/*
 * MVP view callbacks a PhoneVerifyPresenter invokes after an SMS is sent, verification succeeds,
 * or verification fails.
 */
package com.zalnotix.module.user.view;

import mvp.MvpView;

public interface PhoneVerifyView extends MvpView {
  /**
   * 短信发送成功
   */
  void onSmsCodeSent();

  /**
   * 验证手机号码成功
   */
  void onPhoneVerified();

  /**
   * 验证失败
   */
  void onVerifyFailed();
}
