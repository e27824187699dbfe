/*
 * Debounced click listener that forwards each tap to ResetMobilePwdActivity.onViewClicked; the
 * view binding attaches it to the get-code text view.
 */
package com.zalnotix.module.user.setting.security.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class GetCodeClick extends DebouncingOnClickListener {
  public final ResetMobilePwdActivity target;

  public GetCodeClick(ResetMobilePwdActivity target) {
    this.target = target;
  }

  @Override
  public final void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
