/*
 * MVP view contract that receives the list of VerificationStatus models produced for a
 * VerificationPresenter.
 */
package com.zalnotix.module.user.view;

import mvp.MvpView;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

public interface VerificationStatusView extends MvpView {
  void onVerificationStatus(List<VerificationStatus> verificationStatus);
}
