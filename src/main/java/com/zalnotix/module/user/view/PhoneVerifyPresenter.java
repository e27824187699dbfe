package com.zalnotix.module.user.view;

import mvp.MvpPresenter;

public abstract class PhoneVerifyPresenter extends MvpPresenter<PhoneVerifyView> {

  /**
   * 验证手机号码
   *
   * @param phone 手机号码
   * @param nationalCode 区号
   * @param vericode 验证码
   */
  public abstract void verifyPhone(String phone, String nationalCode, String vericode);

  /**
   * Asks for an SMS code for the number; what the type values mean is left to the implementation.
   */
  public abstract void getPhoneSMSCode(String phone, String nationalCode, String type);
}
