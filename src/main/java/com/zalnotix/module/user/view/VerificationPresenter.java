/*
 * Abstract MVP presenter driving VerificationStatusView through a single loadInitData entry point.
 */
package com.zalnotix.module.user.view;

import mvp.MvpPresenter;

public abstract class VerificationPresenter extends MvpPresenter<VerificationStatusView> {
  public abstract void loadInitData();
}
