package com.zalnotix.module.user.view;

import mvp.MvpView;

public interface EmailVerifyView extends MvpView {
  /**
   * 显示邮箱验证状态
   *
   * @param verified 邮箱验证状态
   */
  void showEmailStatus(boolean verified);

  /**
   * 显示修改邮箱验证的错误信息
   *
   * @param message 邮箱验证错误信息
   */
  void showEmailError(String message);

  /**
   * Called once the email address has been verified.
   */
  void onEmailVerified();
}
