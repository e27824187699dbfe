/*
 * Shows the trading details of one instrument: its symbol and name, lot size, quantity range,
 * leverage, spread, trading sessions, overnight funding terms and company events. initData reads
 * the symbol and period from the arguments, asks the presenter to load data, and fills the session
 * text from the order cache's status. showInstrument, part of the InstrumentView contract, fills
 * most of the other fields from an InstrumentInfo and keeps that object for later clicks.
 * Quotation events arrive on the main thread through the EventBus between onCreateView and
 * onDestroyView, and they refresh the spread and session status. Tapping the info labels shows an
 * explanatory snackbar.
 */
package com.zalnotix.module.trade.trade.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.internal.firebase_perf.ssWsWwWw_2;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.fragment.MvpFragment;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.R2;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;
import com.zalnotix.module.trade.trade.presenter.TradeInfoPresenter;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.handlers.DateUtils;
import app.handlers.ScreenUtils;
import app.handlers.SnackbarHelper;

import eventbus.EventBus;

import app.trade.chart.InstrumentView;
import app.trade.chart.SearchPresenter;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

@MVP(TradeInfoPresenter.class)
public class TradeInfoFragment extends MvpFragment<InstrumentView, SearchPresenter>
        implements InstrumentView {

    @BindView(R2.id.tv_symbol)
    public TextView mTvSymbol;
    @BindView(R2.id.tv_symbol_name)
    public TextView mTvSymbolName;
    @BindView(R2.id.tv_single_trade_quantity)
    public TextView mTvSingleTradeQuantity;
    @BindView(R2.id.tv_lot_size)
    public TextView mTvLotSize;
    @BindView(R2.id.tv_leverage)
    public TextView mTvLeverage;
    @BindView(R2.id.tv_max_trade_position)
    public TextView mTvMaxTradePosition;
    @BindView(R2.id.tv_current_trading_session)
    public TextView mTvCurrentTradingSession;
    @BindView(R2.id.tv_next_trading_session)
    public TextView mTvNextTradingSession;
    @BindView(R2.id.tv_dynamic_spread_liquid_spread)
    public TextView mTvDynamicSpreadLiquidSpread;
    @BindView(R2.id.cl_overnight_funding_detail)
    public ConstraintLayout mClOvernightFundingDetail;
    @BindView(R2.id.tv_overnight_funding_buy)
    public TextView mTvOvernightFundingBuy;
    @BindView(R2.id.tv_overnight_funding_sell)
    public TextView mTvSOvernightFundingSell;
    @BindView(R2.id.tv_overnight_funding_time)
    public TextView mTvOvernightFundingTime;
    @BindView(R2.id.tv_overnight_funding_from)
    public TextView mTvOvernightFundingFrom;
    @BindView(R2.id.tv_overnight_funding_none)
    public TextView mTvOvernightFundingNone;
    @BindView(R2.id.rv_company_events)
    public RecyclerView mRvCompanyEvents;

    @BindView(R2.id.tv_info_current_trading_session)
    public TextView mTvInfoCurrentTradingSession;
    @BindView(R2.id.tv_info_next_trading_session)
    public TextView mTvInfoNextTradingSession;

    /**
     * symbol, period and isShares are set in initData and read by showInstrument and the quotation
     * handler, so initData must run before either of them uses these fields.
     */
    public String symbol;
    public int period;
    public boolean isShares = false;
    public InstrumentInfo instrumentInfo;

    @Override
    public final int getLayout() {
        return R.layout.frg_trade_info2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime, so onQuotationWSEvent never writes to views that have already been unbound.
        EventBus.getInstance().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The empty-string default keeps symbol non-null when the argument is missing, and the
            // isEmpty check below then skips loading.
            symbol = arguments.getString("param_symbol", "");
            period = arguments.getInt("param_period");
            if (!TextUtils.isEmpty(symbol)) {
                getPresenter().loadData(symbol);

                StatusInfo statusInfo = OrderCacheHolder.orderCache.getStatus(symbol);
                if (statusInfo != null) {
                    // isShares is fixed once from the cached status type and later picks "shares"
                    // or "lots" as the unit labels in showInstrument.
                    isShares = OrderCache.isUsShare(statusInfo.getType());
                    updateTradingStatus(statusInfo);
                }
            }
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationWSEvent(QuotationInfo quotationInfo) {
        // With no symbol there is nothing to match against, so the event is ignored.
        if (TextUtils.isEmpty(symbol))
            return;
        if (symbol.equalsIgnoreCase(quotationInfo.getSymbol())) {
            // The spread is buy minus sell with trailing zeros stripped. For example, 1.23450 −
            // 1.23400 = 0.00050, which is shown as 0.0005.
            mTvDynamicSpreadLiquidSpread.setText(String.format("%s", quotationInfo.getBuyPrice().subtract(quotationInfo.getSellPrice()).stripTrailingZeros().toPlainString()));
        }
        // The session status is refreshed from the cache on every quotation event, even when the
        // quote is for a different symbol.
        StatusInfo statusInfo = OrderCacheHolder.orderCache.getStatus(symbol);
        if (statusInfo != null) {
            updateTradingStatus(statusInfo);
        }
    }

    /**
     * Fills the current-session status text and the next session's start and end on two lines, or
     * "--" when either bound is empty.
     */
    public final void updateTradingStatus(StatusInfo statusInfo) {
        mTvCurrentTradingSession.setText(statusInfo.getStatusStr(getActivity()));
        String startDate = statusInfo.getNextTradingSession().getStartDateTime();
        String endDate = statusInfo.getNextTradingSession().getEndDateTime();
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            mTvNextTradingSession.setText("--");
        } else {
            mTvNextTradingSession.setText(
                    new StringBuilder().append(DateUtils.formatShortDate(activity, startDate))
                            .append("\n")
                            .append(DateUtils.formatShortDate(activity, endDate))
            );
        }
    }

    @Override
    public final void initView() {
        // The label widths are capped at a half or a third of the screen width so that long
        // translated labels wrap instead of pushing out the values beside them.
        mTvInfoCurrentTradingSession.setText(ScreenUtils.formatLabel(activity, getString(R.string.info_current_trading_session)));
        mTvInfoNextTradingSession.setText(ScreenUtils.formatLabel(activity, getString(R.string.info_next_trading_session)));
        ((TextView)findView(R.id.tv_info_max_trade_position)).setMaxWidth(ScreenUtils.getScreenWidth() / 2);
        ((TextView)findView(R.id.tvTradeSessionDesc)).setMaxWidth(ScreenUtils.getScreenWidth() / 3);
        ((TextView)findView(R.id.tv_info_current_trading_cession)).setMaxWidth(ScreenUtils.getScreenWidth() / 3);
        ((TextView)findView(R.id.tv_info_next_trading_session)).setMaxWidth(ScreenUtils.getScreenWidth() / 3);
    }

    @Override
    public final void showInstrument(InstrumentInfo instrumentInfo) {
        this.instrumentInfo = instrumentInfo;
        // The symbol, name, spread and leverage are only filled when a symbol exists. The rest of
        // the method runs either way and reads instrumentInfo directly.
        if (symbol != null) {
            mTvSymbol.setText(symbol);

            OrderCache cache = OrderCacheHolder.orderCache;
            String instrumentName = (cache.getDisplayNamePair(symbol)).getFirst();

            mTvSymbolName.setText(instrumentName);
            // The initial spread comes from the cached quotation. If nothing is cached yet, the
            // field waits for the next quotation event.
            QuotationInfo quotationInfo = cache.quotations.get(symbol);
            if (quotationInfo != null) {
                mTvDynamicSpreadLiquidSpread.setText(String.format("%s", quotationInfo.getBuyPrice().subtract(quotationInfo.getSellPrice()).stripTrailingZeros().toPlainString()));
            }

            int instrumentLeverage = instrumentInfo.getInstrumentLeverage();
            mTvLeverage.setText(instrumentLeverage + "X");
            // The leverage is stored back as its margin fraction, built from the string of a
            // double. A leverage of 20 gives 0.05, and a leverage of 3 gives 0.3333333333333333. A
            // leverage of 0 produces "Infinity", which BigDecimal rejects, so a non-zero leverage
            // is a precondition here.
            instrumentInfo.setLeverage(new BigDecimal(1D / instrumentLeverage + ""));

        }

        // The lot-size unit is "shares" for a US share from the cache or for type AU-SHARE.
        // Otherwise it is the instrument's own unit, or blank when that unit is empty.
        boolean shares = isShares || instrumentInfo.getType().equalsIgnoreCase("AU-SHARE");
        mTvLotSize.setText(String.format(
                "%s %s",
                instrumentInfo.getLotSize().toPlainString(),
                shares ? getString(R.string.shares_contract) : TextUtils.isEmpty(instrumentInfo.getUnit()) ? "" : instrumentInfo.getUnit()));
        // Only the minimum quantity is null-checked, and the maximum is read on the assumption
        // that it is present when the minimum is. The quantity unit follows isShares alone, not
        // the AU-SHARE test above.
        if (instrumentInfo.getMinTradingQuantity() != null) {
            mTvSingleTradeQuantity.setText(String.format(
                    "%s-%s %s",
                    ssWsWwWw_2.sssWssssWWw(instrumentInfo.getMinTradingQuantity().stripTrailingZeros().toPlainString()),
                    ssWsWwWw_2.sssWssssWWw(instrumentInfo.getMaxTradingQuantity().stripTrailingZeros().toPlainString()),
                    getString(isShares ? R.string.shares : R.string.lots)));
        }
        // A leverage of 1 together with part-overnight funding shows the "none" text in place of
        // the funding detail block.
        if (instrumentInfo.getInstrumentLeverage() == 1 && instrumentInfo.isPartOvernight()) {
            mTvOvernightFundingNone.setVisibility(View.VISIBLE);
            mClOvernightFundingDetail.setVisibility(View.GONE);
        } else {
            mTvOvernightFundingNone.setVisibility(View.GONE);
            mClOvernightFundingDetail.setVisibility(View.VISIBLE);
            // The funding rate is converted to a percentage. For example, 0.0002 × 100 gives
            // 0.0200, which is stripped to 0.02, passed through ssWsWwWw_2.sssWssssWWw and then
            // followed by "%".
            mTvOvernightFundingBuy.setText(String.format("%s %s%%", ScreenUtils.formatLabel(activity, getString(R.string.all_buy)), ssWsWwWw_2.sssWssssWWw(instrumentInfo.getOvernightFundingBuy()
                    .multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString())));
            mTvSOvernightFundingSell.setText(String.format("%s %s%%", ScreenUtils.formatLabel(activity, getString(R.string.all_sell)), ssWsWwWw_2.sssWssssWWw(instrumentInfo.getOvernightFundingSell()
                    .multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString())));

            String str_time = "";
            if (!TextUtils.isEmpty(instrumentInfo.getOvernightFundingTime())) {
                String overnightFundingTime = instrumentInfo.getOvernightFundingTime();
                // The funding time is read as a UTC time of day. Parsing it without a date places
                // it on the epoch day, which is the same reference day as time_now below.
                DateFormat df = new SimpleDateFormat("HH:mm:ss");
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                // If parsing fails, renew_time stays null, the comparison further down throws, the
                // catch leaves next_time null, and the time text remains empty.
                Date renew_time = null;
                try {
                    renew_time = df.parse(overnightFundingTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String str_now_time = null;
                Date next_time = null;
                try {
                    SimpleDateFormat fmt_utc = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    fmt_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = new Date();
                    String utc_full = fmt_utc.format(date);
                    // Splitting the formatted UTC timestamp on the space keeps only its dd/MM/yyyy
                    // date part.
                    String str_today_date = utc_full.split(" ")[0];
                    // Adding 24 hours of milliseconds gives tomorrow's UTC date for the case where
                    // today's funding moment has already passed.
                    Date tomorrow_date = new Date(date.getTime() + 24 * 60 * 60 * 1000);
                    String tomorrow = fmt_utc.format(tomorrow_date);
                    String str_tomorrow_date = tomorrow.split(" ")[0];
                    str_now_time = str_today_date + " " + overnightFundingTime;
                    String str_next_time = str_tomorrow_date + " " + overnightFundingTime;
                    // Formatting and re-parsing the current time through df drops the date, so it
                    // compares only the time of day against renew_time.
                    Date time_now = df.parse(df.format(new Date()));
                    Date time_end = renew_time;

                    // At or after the funding time, the next funding is tomorrow at that UTC time.
                    // For example, with a funding time of 22:00:00 and a current time of 23:15
                    // UTC, the result is tomorrow's date at 22:00:00 UTC.
                    if (time_now.compareTo(time_end) >= 0) {
                        next_time = fmt_utc.parse(str_next_time);
                    } else {
                        next_time = fmt_utc.parse(str_now_time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // the local time is only computed once the next funding moment is known
                if (next_time != null) {
                    try {
                        // Daylight saving is tested at the next funding moment rather than now, so
                        // the added offset matches that instant.
                        boolean isInDayLight = TimeZone.getDefault().inDaylightTime(next_time);
                        int dstSavings = 0;
                        if (isInDayLight) {
                            dstSavings = TimeZone.getDefault().getDSTSavings();
                        }

                        SimpleDateFormat fmt_AST = new SimpleDateFormat("HH:mm:ss");
                        // The zone's offset is the device default's raw offset plus any daylight
                        // saving, and "Australia/Sydney" is only its ID. For example, a raw offset
                        // of +10h plus 1h of DST turns 22:00:00 UTC into 09:00:00.
                        fmt_AST.setTimeZone(new SimpleTimeZone(TimeZone.getDefault().getRawOffset() + dstSavings, "Australia/Sydney"));
                        str_time = fmt_AST.format(next_time);
                    } catch (Exception e) {
                        // If formatting fails, the text falls back to today's UTC date joined with
                        // the raw funding time.
                        str_time = str_now_time;
                        e.printStackTrace();
                    }
                }
            } else {
                // "--" marks an instrument that has no funding time.
                str_time = "--";
            }
            mTvOvernightFundingTime.setText(String.format("%s %s", ScreenUtils.formatLabel(activity, getString(R.string.info_overnight_funding_time)), str_time));
            String trade_info_overnight_funding_full = getString(R.string.info_overnight_funding_full);
            // Part-overnight instruments get the "part" wording. A full or unknown instrument gets
            // the "full" wording.
            mTvOvernightFundingFrom.setText(instrumentInfo != null ? instrumentInfo.isPartOvernight() ? getString(R.string.info_overnight_funding_part) : trade_info_overnight_funding_full : trade_info_overnight_funding_full);
        }

        // The maximum position is shown as it is, unformatted, with the unit chosen by isShares.
        mTvMaxTradePosition.setText(String.format("%s %s", instrumentInfo.getMaxInstrumentTradingQuantity(), isShares ? getString(R.string.shares) : getString(R.string.lots)));

        List companyEvents = new ArrayList<>();
        String instrumentName = (OrderCacheHolder.orderCache.getDisplayNamePair(instrumentInfo.getSymbol())).getFirst();
        // Company events are only assembled when period is 0 and the instrument has events.
        // Otherwise the adapter gets an empty list, so the list is cleared rather than left stale.
        if (period == 0 && instrumentInfo.getCompanyEvents() != null)
            companyEvents = instrumentInfo.assembleCompanyEvents(period, instrumentName);
        CompanyEventAdapter eventAdapter = new CompanyEventAdapter(companyEvents);
        // A new layout manager and adapter are set on each call, which replaces whatever an
        // earlier instrument had shown.
        mRvCompanyEvents.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCompanyEvents.setAdapter(eventAdapter);

    }


    @OnClick({R2.id.tv_info_single_trade_quantity,
            R2.id.tv_info_lot_size,
            R2.id.tv_info_leverage,
            R2.id.tv_info_max_trade_position,
            R2.id.tv_info_dynamic_spread,
            R2.id.tv_info_overnight_funding,
            R2.id.tv_overnight_funding_from,
            R2.id.tvTradeSessionDesc
    })
    public void onClick(View v) {
        int id = v.getId();
        // content stays null for any id not listed below.
        String content = null;
        if (id == R.id.tv_info_single_trade_quantity) {
            content = getString(R.string.trade_info_quantity);
        } else if (id == R.id.tv_info_lot_size) {
            content = getString(R.string.trade_info_lot_size);
        } else if (id == R.id.tv_info_leverage) {
            content = getString(R.string.trade_info_leverage);
        } else if (id == R.id.tv_info_max_trade_position) {
            content = getString(R.string.trade_info_max_trade_position);
        } else if (id == R.id.tv_info_dynamic_spread) {
            content = getString(R.string.trade_info_dynamic_spread);
        } else if (id == R.id.tv_info_overnight_funding) {
            content = getString(R.string.trade_info_overnight_funding);
        } else if (id == R.id.tv_overnight_funding_from) {
            // Mirrors the wording choice in showInstrument. Before any instrument has arrived, the
            // "full" explanation is shown.
            content = instrumentInfo != null ?
                    instrumentInfo.isPartOvernight() ?
                            getString(R.string.trade_info_overnight_funding_part) :
                            getString(R.string.trade_info_overnight_funding_full) :
                    getString(R.string.trade_info_overnight_funding_full);
        } else if (id == R.id.tvTradeSessionDesc) {
            content = getString(R.string.trade_info_trading_session);
        }
        // The context check skips the snackbar when the fragment is no longer attached, since
        // getString needs a context.
        if (getContext() != null) {
            SnackbarHelper.showSnackbar(getString(R.string.snackbar_tip_confirm), v, content);
        }
    }

}
