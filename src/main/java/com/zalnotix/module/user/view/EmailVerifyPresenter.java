/*
 * Abstract MVP presenter bound to EmailVerifyView that declares a status check and an email change
 * for subclasses to implement.
 */
package com.zalnotix.module.user.view;

import mvp.MvpPresenter;

public abstract class EmailVerifyPresenter extends MvpPresenter<EmailVerifyView> {
  /**
   * 检测邮箱验证状态
   */
  public abstract void checkEmailVerifyStatus();

  /**
   * 修改邮件验证
   *
   * @param email 邮件地址
   */
  public abstract void changeVerifyEmail(String email);
}
