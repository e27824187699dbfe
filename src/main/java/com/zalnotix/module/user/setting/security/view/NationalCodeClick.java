/*
 * Debounced click listener that forwards each tap to ResetMobilePwdActivity.onViewClicked; the
 * view binding attaches it to the country code label, which opens the country picker.
 */
package com.zalnotix.module.user.setting.security.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NationalCodeClick extends DebouncingOnClickListener {
  public final ResetMobilePwdActivity target;

  public NationalCodeClick(ResetMobilePwdActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
