/*
 * Forwards a click on the overnight-funding-from text to the fragment's shared onClick, passing
 * the clicked View, while the debouncing base drops rapid repeat taps.
 */
package com.zalnotix.module.trade.trade.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TradeInfoFragment_ViewBinding$OvernightFundingFromClickListener extends DebouncingOnClickListener {
    public TradeInfoFragment_ViewBinding$OvernightFundingFromClickListener(TradeInfoFragment target) {
      this.fragment = target;
    }

    public final TradeInfoFragment fragment;

    @Override
    public final void doClick(View view) {
      this.fragment.onClick(view);
    }
  }
