/*
 * Binds the views of the trade-info layout to TradeInfoFragment fields and wires eight views to
 * the fragment's single onClick handler, then undoes all of it. The constructor looks each view up
 * in source by resource id, casting it where the fragment field is typed, and keeps every
 * click-wired view in a field of its own. unbind clears the fragment's fields, detaches those
 * listeners and drops its own references. The constructor must run first, and unbind is called
 * once, on the UI thread.
 */
package com.zalnotix.module.trade.trade.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.trade.R;

public class TradeInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public TradeInfoFragment target;

  /**
   * These views receive click listeners. They are held here so unbind can detach the listeners
   * later. Only the overnight-funding-from view also has a fragment field.
   */
  public View overnightFundingFromView;

  public View singleTradeQuantityInfoView;

  public View lotSizeInfoView;

  public View leverageInfoView;

  public View maxTradePositionInfoView;

  public View dynamicSpreadInfoView;

  public View overnightFundingInfoView;

  public View tradeSessionDescView;

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws an exception that
   * names the description string, and binding stops partway. For example, if tv_lot_size were
   * absent, mTvSymbol through mTvLeverage would already be assigned when the exception is thrown.
   */
  @UiThread
  public TradeInfoFragment_ViewBinding(final TradeInfoFragment target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs a listener. Its value is copied into a
    // field before the next lookup overwrites it.
    View view;
    target.mTvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'mTvSymbol'", TextView.class);
    target.mTvSymbolName = Utils.findRequiredViewAsType(source, R.id.tvSymbolName, "field 'mTvSymbolName'", TextView.class);
    target.mTvSingleTradeQuantity = Utils.findRequiredViewAsType(source, R.id.tv_single_trade_quantity, "field 'mTvSingleTradeQuantity'", TextView.class);
    target.mTvLeverage = Utils.findRequiredViewAsType(source, R.id.tv_leverage, "field 'mTvLeverage'", TextView.class);
    // Only verifies that the view exists; the result is not kept.
    Utils.findRequiredViewAsType(source, R.id.tv_leverage_adjust, "field 'mTvLeverageAdjust'", TextView.class);
    target.mTvLotSize = Utils.findRequiredViewAsType(source, R.id.tv_lot_size, "field 'mTvLotSize'", TextView.class);
    target.mTvMaxTradePosition = Utils.findRequiredViewAsType(source, R.id.tv_max_trade_position, "field 'mTvMaxTradePosition'", TextView.class);
    target.mTvDynamicSpreadLiquidSpread = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_spread, "field 'mTvDynamicSpreadLiquidSpread'", TextView.class);
    target.mTvOvernightFundingBuy = Utils.findRequiredViewAsType(source, R.id.tv_overnight_funding_buy, "field 'mTvOvernightFundingBuy'", TextView.class);
    target.mTvSOvernightFundingSell = Utils.findRequiredViewAsType(source, R.id.tv_overnight_funding_sell, "field 'mTvSOvernightFundingSell'", TextView.class);
    target.mTvOvernightFundingTime = Utils.findRequiredViewAsType(source, R.id.tv_overnight_funding_time, "field 'mTvOvernightFundingTime'", TextView.class);
    // This view is both a fragment field and a click target. It is looked up untyped once and then
    // cast for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_overnight_funding_from, "field 'mTvOvernightFundingFrom' and method 'onClick'");
    target.mTvOvernightFundingFrom = Utils.castView(view, R.id.tv_overnight_funding_from, "field 'mTvOvernightFundingFrom'", TextView.class);
    overnightFundingFromView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$OvernightFundingFromClickListener(target));
    target.mTvOvernightFundingNone = Utils.findRequiredViewAsType(source, R.id.tv_overnight_funding_none, "field 'mTvOvernightFundingNone'", TextView.class);
    target.mClOvernightFundingDetail = Utils.findRequiredViewAsType(source, R.id.cl_overnight_funding_detail, "field 'mClOvernightFundingDetail'", ConstraintLayout.class);
    target.mTvInfoCurrentTradingSession = Utils.findRequiredViewAsType(source, R.id.tv_info_current_trading_cession, "field 'mTvInfoCurrentTradingSession'", TextView.class);
    target.mTvCurrentTradingSession = Utils.findRequiredViewAsType(source, R.id.tv_current_trading_session, "field 'mTvCurrentTradingSession'", TextView.class);
    target.mTvInfoNextTradingSession = Utils.findRequiredViewAsType(source, R.id.tv_info_next_trading_session, "field 'mTvInfoNextTradingSession'", TextView.class);
    target.mTvNextTradingSession = Utils.findRequiredViewAsType(source, R.id.tv_next_trading_session, "field 'mTvNextTradingSession'", TextView.class);
    target.mRvCompanyEvents = Utils.findRequiredViewAsType(source, R.id.rvCompanyEvents, "field 'mRvCompanyEvents'", RecyclerView.class);
    // The remaining seven views are only click targets. The fragment has no field for them, so the
    // only reference the binding keeps is in its own fields.
    view = Utils.findRequiredView(source, R.id.tv_info_single_trade_quantity, "method 'onClick'");
    singleTradeQuantityInfoView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$SingleTradeQuantityClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_info_lot_size, "method 'onClick'");
    lotSizeInfoView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$LotSizeClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_info_leverage, "method 'onClick'");
    leverageInfoView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$LeverageClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_info_max_trade_position, "method 'onClick'");
    maxTradePositionInfoView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$MaxTradePositionClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_info_dynamic_spread, "method 'onClick'");
    dynamicSpreadInfoView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$DynamicSpreadClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_info_overnight_funding, "method 'onClick'");
    overnightFundingInfoView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$OvernightFundingClickListener(target));
    view = Utils.findRequiredView(source, R.id.tvTradeSessionDesc, "method 'onClick'");
    tradeSessionDescView = view;
    view.setOnClickListener(new TradeInfoFragment_ViewBinding$TradeSessionDescClickListener(target));
  }

  /**
   * Copying target to a local and nulling the field before any view work means a repeated call
   * fails at the null check. It throws IllegalStateException instead of touching views again.
   */
  @Override
  @CallSuper
  public final void unbind() {
    final TradeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears every fragment field the constructor assigned, so the fragment holds no views
    // after unbind. mTvLeverageAdjust is not listed because the constructor never assigned it.
    target.mTvSymbol = null;
    target.mTvSymbolName = null;
    target.mTvSingleTradeQuantity = null;
    target.mTvLeverage = null;
    target.mTvLotSize = null;
    target.mTvMaxTradePosition = null;
    target.mTvDynamicSpreadLiquidSpread = null;
    target.mTvOvernightFundingBuy = null;
    target.mTvSOvernightFundingSell = null;
    target.mTvOvernightFundingTime = null;
    target.mTvOvernightFundingFrom = null;
    target.mTvOvernightFundingNone = null;
    target.mClOvernightFundingDetail = null;
    target.mTvInfoCurrentTradingSession = null;
    target.mTvCurrentTradingSession = null;
    target.mTvInfoNextTradingSession = null;
    target.mTvNextTradingSession = null;
    target.mRvCompanyEvents = null;

    // Each listener holds the fragment, so it is removed from its view before the reference is
    // dropped. Otherwise the view would keep the fragment reachable through the listener.
    overnightFundingFromView.setOnClickListener(null);
    overnightFundingFromView = null;
    singleTradeQuantityInfoView.setOnClickListener(null);
    singleTradeQuantityInfoView = null;
    lotSizeInfoView.setOnClickListener(null);
    lotSizeInfoView = null;
    leverageInfoView.setOnClickListener(null);
    leverageInfoView = null;
    maxTradePositionInfoView.setOnClickListener(null);
    maxTradePositionInfoView = null;
    dynamicSpreadInfoView.setOnClickListener(null);
    dynamicSpreadInfoView = null;
    overnightFundingInfoView.setOnClickListener(null);
    overnightFundingInfoView = null;
    tradeSessionDescView.setOnClickListener(null);
    tradeSessionDescView = null;
  }
}
