/*
 * Binds the fragment's view fields from an inflated layout and clears them again. The constructor
 * looks up each of the fourteen ids in source and assigns the typed view to the matching field on
 * target. ButterKnife's findRequiredViewAsType throws when a view is missing or of the wrong type,
 * naming the field in its message. unbind nulls every field so the fragment holds no views after
 * teardown, and it can succeed only once per binding.
 */
package com.zalnotix.module.trade.trade.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.core.widgets.ColorTradeTextView;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.widgets.PriceFluctuateView;
import com.zalnotix.module.trade.widgets.VsView;

public class TradeDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null afterwards marks the binding as spent.
   */
  public TradeDataFragment target;

  @UiThread
  public TradeDataFragment_ViewBinding(TradeDataFragment target, View source) {
    this.target = target;

    // The quoted field names only feed the error message thrown when a view is absent or mistyped.
    target.mVsView = Utils.findRequiredViewAsType(source, R.id.vsView, "field 'mVsView'", VsView.class);
    target.mPriceView5 = Utils.findRequiredViewAsType(source, R.id.priceView5, "field 'mPriceView5'", PriceFluctuateView.class);
    target.mPriceView60 = Utils.findRequiredViewAsType(source, R.id.priceView60, "field 'mPriceView60'", PriceFluctuateView.class);
    target.mPriceViewToday = Utils.findRequiredViewAsType(source, R.id.priceViewToday, "field 'mPriceViewToday'", PriceFluctuateView.class);
    target.mLlTradeEmotion = Utils.findRequiredViewAsType(source, R.id.llTradeEmotion, "field 'mLlTradeEmotion'", LinearLayout.class);
    target.mTvCurrentPriceLeft = Utils.findRequiredViewAsType(source, R.id.tvCurrentPriceLeft, "field 'mTvCurrentPriceLeft'", TextView.class);
    target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tvCurrentPrice, "field 'mTvCurrentPrice'", TextView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadLayout.class);
    target.mTvPriceIntro = Utils.findRequiredViewAsType(source, R.id.tvPriceIntro, "field 'mTvPriceIntro'", TextView.class);
    target.mLlChangeInfo = Utils.findRequiredViewAsType(source, R.id.llChangeInfo, "field 'mLlChangeInfo'", LinearLayout.class);
    target.mTvDataSource = Utils.findRequiredViewAsType(source, R.id.tvDataSource, "field 'mTvDataSource'", TextView.class);
    target.ctvPriceValue1 = Utils.findRequiredViewAsType(source, R.id.ctvPriceValue1, "field 'ctvPriceValue1'", ColorTradeTextView.class);
    target.ctvPriceValue2 = Utils.findRequiredViewAsType(source, R.id.ctvPriceValue2, "field 'ctvPriceValue2'", ColorTradeTextView.class);
    target.ctvPriceValue3 = Utils.findRequiredViewAsType(source, R.id.ctvPriceValue3, "field 'ctvPriceValue3'", ColorTradeTextView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    TradeDataFragment target = this.target;
    // Clearing target before the fields means a second unbind hits this check and throws instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any fragment code that still touches these fields, such as a late
    // pushQuotationInfo, gets a NullPointerException.
    target.mVsView = null;
    target.mPriceView5 = null;
    target.mPriceView60 = null;
    target.mPriceViewToday = null;
    target.mLlTradeEmotion = null;
    target.mTvCurrentPriceLeft = null;
    target.mTvCurrentPrice = null;
    target.loadLayout = null;
    target.mTvPriceIntro = null;
    target.mLlChangeInfo = null;
    target.mTvDataSource = null;
    target.ctvPriceValue1 = null;
    target.ctvPriceValue2 = null;
    target.ctvPriceValue3 = null;
  }
}
