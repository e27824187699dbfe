/*
 * Debounced click listener that forwards each tap to ResetMobilePwdActivity.onViewClicked; the
 * view binding attaches it to the OK button, which submits the password change.
 */
package com.zalnotix.module.user.setting.security.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OkClick extends DebouncingOnClickListener {
  public final ResetMobilePwdActivity target;

  public OkClick(ResetMobilePwdActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
