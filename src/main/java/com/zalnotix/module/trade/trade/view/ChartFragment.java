/*
 * Shows one symbol's price history, either as a K-line chart (mChartView fed by klineAdapter) or
 * as an intraday minute line (minuteView), and makes visible whichever one the latest presenter
 * callback fills. newInstance packs the symbol into arguments. initData reads them back, seeds
 * status, instrument type and last sell price from OrderCacheHolder.orderCache, then has the
 * presenter bind the symbol and load K-lines for the stored period. Event bus handlers, registered
 * in onCreate and removed in onDetach, push live quotes into the current price and the last minute
 * point. They also reload K-lines for US shares when the status turns to 1, and recompute
 * indicators when chart settings change.
 */
package com.zalnotix.module.trade.trade.view;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.KLineChartManager;
import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.config.KLineStatus;
import com.github.jalvitra.klinechart.entity.IMinuteLine;
import com.github.jalvitra.klinechart.formatter.KLinDateFormat;
import com.github.jalvitra.klinechart.interfaces.DefaultColorFactory;
import com.github.jalvitra.klinechart.model.TimeInfo;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.fragment.MvpFragment;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.R2;
import com.zalnotix.module.trade.alert.PriceAlertActivity;
import com.zalnotix.module.trade.market.model.KLineInfo;
import com.zalnotix.module.trade.market.model.KLineItemInfo;
import com.zalnotix.module.trade.market.model.KLineItemPeriodsInfo;
import com.zalnotix.module.trade.market.model.MinuteLineEntity;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;
import com.zalnotix.module.trade.trade.presenter.ChartDetailPresenter;
import com.zalnotix.module.trade.widgets.MinuteTabView;
import com.zalnotix.module.trade.widgets.chart.MMinuteView;
import com.zalnotix.module.trade.widgets.chart.ZalnoTixChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import app.home.DarkColorFactory;

import app.quotation.alert.EventBusHelper;

import app.kline.presenter.KLineView;

import chart.indicator.KlineQuotationManager;
import chart.indicator.KlineCciFactory;

import app.trade.chartmodel.ChartType;
import app.trade.chartmodel.ChartPeriod;

import app.trade.click.DeferredUiTask;
import app.trade.click.BoundCallbacks;
import app.trade.click.ActionClickListener;

import app.trade.config.OrderCacheHolder;

import trade.callbacks.ChartCalcFunction;
import trade.callbacks.ChartSettingsClickListener;
import trade.callbacks.KLineTypeListener;

import status.StatusCodeHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableObserver;

import bus.EventDispatcher;

import app.trade.chart.StrategyChartPresenter;

import schedulers.SchedulerProvider;

@MVP(ChartDetailPresenter.class)
public class ChartFragment extends MvpFragment<KLineView, StrategyChartPresenter> implements KLineView {
    public final static int DEFAULT_STATE = 0;

    /**
     * Shared by every K-line path: showKLineEntities replaces its data, showKLines appends,
     * showLatestKLine rewrites the last item, and the indicator handler only re-notifies it.
     */
    public KLineChartAdapter klineAdapter = new KLineChartAdapter();

    /**
     * Seeded from the order cache in initData and updated by pushStatusInfo. A value of 1 gates
     * the US-share reload and the close-price marker, and any other value lets the latest sell
     * price overwrite the last minute point.
     */
    public int statusType;
    /**
     * Keeps pushStatusInfo to one reload per switch to status 1; status 0 clears it.
     */
    public boolean klinesRequested;

    /**
     * These bound views are assigned by ChartFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R2.id.mtcv)
    public ZalnoTixChartView mChartView;
    @BindView(R2.id.minuteView)
    public MMinuteView minuteView;
    @BindView(R2.id.veticalTabLayout)
    public MinuteTabView verticalTabLayout;
    @BindView(R2.id.ivChartSetting)
    public ImageView ivChartSetting;

    @BindView(R2.id.iv_full_screen)
    public ImageView ivFullScreen;

    public String symbolCode;
    public int symbolScale;
    public String symbolType;
    /**
     * Defaults to true; SymbolLandFragment passes false, which stops onShow from syncing the
     * period tabs.
     */
    public boolean viewOrientation = true;
    /**
     * Set from the cache in initData and from each matching quote, then read by showKLineInfos.
     */
    public BigDecimal latestSellPrice;

    public ChartFragment() {
    }


    /**
     * The keys "symbolCode", "symbolScale" and "viewOrientation" must match the ones read back in
     * initData here and in SymbolLandFragment.
     */
    static public ChartFragment newInstance(String symbolCode, int sr, boolean orient) {
        ChartFragment fragment = new ChartFragment();
        Bundle args = new Bundle();
        args.putString("symbolCode", symbolCode);
        // The scale is the number of decimals used when rounding the last close in
        // showKLineEntities.
        args.putInt("symbolScale", sr);
        args.putBoolean("viewOrientation", orient);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayout() {
        return R.layout.layout_trade_details_content;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the guarded unregister in onDetach, which only runs when
        // this fragment is still registered.
        EventDispatcher.getInstance().register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "dayNight" flag defaults to false, so the default color factory is used unless it is
        // set. The factory is installed before super.onCreateView inflates the layout.
        boolean isNight = Hawk.get("dayNight", Boolean.FALSE).booleanValue();
        KLineChartManager.instantiate().setColorFactory(isNight ? DarkColorFactory.Companion.getInstance() : new DefaultColorFactory());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (EventDispatcher.getInstance().isRegistered(this)) {
            EventDispatcher.getInstance().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndicatorChangedEvent(EventBusHelper msg) {
        // Reapplies the line-or-candle choice from Hawk, which defaults to Candlesticks.
        mChartView.setMainDrawLine(Hawk.get("HAWK_CHART_TYPE", ChartType.Candlesticks) == ChartType.Lines);
        mChartView.notification();
        // ChartCalcFunction runs on the background scheduler. The adapter is notified on the main
        // thread, and an error leaves the adapter untouched.
        Observable.just(Integer.valueOf(1)).map(new ChartCalcFunction(this))
                .subscribeOn(SchedulerProvider.BACKGROUND).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public final void onNext(Object o) {
                        klineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public final void onComplete() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationWSEvent(QuotationInfo quotationList) {
        // Quotes for other symbols are ignored, and so is every quote until initData has set
        // symbolCode.
        if (symbolCode != null && symbolCode.equals(quotationList.getSymbol())) {

            // Stored so that a later showKLineInfos can put it on the last minute point.
            latestSellPrice = quotationList.getSellPrice();
            mChartView.getCurrentPaint().setCurrentPrice(quotationList.getSellPrice());
            IMinuteLine lastEntity = minuteView.getLast();
            // The last point is changed in place; the cast holds for points built by
            // showKLineInfos, which are MinuteLineEntity instances.
            if (lastEntity != null) {
                ((MinuteLineEntity) lastEntity).price = quotationList.getSellPrice().floatValue();
                minuteView.invalidate();
            }
            mChartView.notifyChanged();


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushStatusInfo(StatusInfo info) {
        // A status for another symbol returns here, and so does every status while symbolCode is
        // still null.
        if (!info.getSymbol().equals(symbolCode)) {
            return;
        }
        statusType =
                StatusCodeHelper.getStatusType(info);

        // Only US shares react. Example: statuses 1, 1, 0, 1 request K-lines on the first and
        // fourth events only, because 0 re-arms the flag; any other value leaves it unchanged.
        if (OrderCacheHolder.orderCache.isUsShare(info.getType())) {
            if (statusType == 1 && !klinesRequested) {
                klinesRequested = true;
                getPresenter().getKLines(KlineQuotationManager.getKlineType());
            } else {
                if (statusType == 0) {
                    klinesRequested = false;
                }
            }
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
        boolean viewOrientation = this.viewOrientation;
        ChartPeriod chartPeriodType = KlineQuotationManager.getKlineType();
        // Runs only when viewOrientation is true and the tab view has been bound.
        if (viewOrientation && verticalTabLayout != null) {
            // A result of -1 means the stored period has no tab of its own.
            int tab = ChartPeriod.tabKeyToValue(chartPeriodType);
            if (tab != -1) {
                verticalTabLayout.setCurrentTab(tab);
            } else {
                // Period without its own tab: show its label on the last tab
                Integer resId = chartPeriodType.getResId();
                verticalTabLayout.tabSevenText.setText(resId.intValue());
                ChartPeriod[] chartPeriodTypeArray = ChartPeriod.values();
                for (int i = 0, len = chartPeriodTypeArray.length; i < len; i++) {
                    ChartPeriod item = chartPeriodTypeArray[i];
                    if (resId.equals(item.getResId())) {
                        break;
                    }
                }
                // Index 6 is the tab whose text was just set from tabSevenText.
                verticalTabLayout.setCurrentTab(6);
            }
        }
    }

    @Override
    public final void hideLoading2() {
        mChartView.justShowLoading();
    }

    @Override
    public final void showKLines(@NotNull List<? extends KLineEntity> entities) {
        // Appends to the existing data without clearing it, and first swaps the minute view out
        // for the chart if needed.
        if (mChartView.getVisibility() != View.VISIBLE) {
            mChartView.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.GONE);
        }
        klineAdapter.addFooterData((List<KLineEntity>) entities);
    }

    @Override
    public final void showKLineEntities(@org.jetbrains.annotations.Nullable List<? extends KLineEntity> entities) {
        if (mChartView.getVisibility() != View.VISIBLE) {
            mChartView.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.GONE);
        }
        // Each full load re-attaches the adapter and formatter and sets a 5 by 5 grid before
        // replacing all the data.
        mChartView.refreshEnd();
        mChartView.setAdapter(klineAdapter);
        mChartView.setDateTimeFormatter(new KLinDateFormat());
        mChartView.setGridRows(5);
        mChartView.setGridColumns(5);
        klineAdapter.clearData();
        klineAdapter.addFooterData((List<KLineEntity>) entities);
        mChartView.startAnimation();
        klineAdapter.notifyDataSetChanged();

        // For a known type that is not a US share, DeferredUiTask with code 2 is posted 300 ms
        // later on the calling thread's looper.
        if (!TextUtils.isEmpty(symbolType) && !OrderCacheHolder.orderCache.isUsShare(symbolType)) {
            new Handler().postDelayed(new DeferredUiTask(this, 2), 300L);
        }

        // For a US share in status 1, the current-price marker takes the last close rounded half
        // up to symbolScale: with a close of 12.3456 and a scale of 2, the marker shows 12.35.
        if (statusType == 1 && entities != null && !entities.isEmpty() && !TextUtils.isEmpty(symbolType) && OrderCacheHolder.orderCache.isUsShare(symbolType)) {
            mChartView.getCurrentPaint().setCurrentPrice(BigDecimal.valueOf(entities.get(entities.size() - 1).getClosePrice()).setScale(symbolScale, BigDecimal.ROUND_HALF_UP));
            mChartView.notifyChanged();
        }
    }

    @Override
    public final void initListener() {
        ivChartSetting.setOnClickListener(new ChartSettingsClickListener(this));

        ivFullScreen.setOnClickListener(new ActionClickListener(this, 2));

        verticalTabLayout.setOnTabSelectListener(new KLineTypeListener(this));
    }

    @Override
    public final void initData() {
        Bundle args = getArguments();
        // With no arguments or an empty symbol nothing is loaded, and later quote and status
        // events all mismatch.
        if (args != null) {
            symbolCode = args.getString("symbolCode");
            symbolScale = args.getInt("symbolScale");
            viewOrientation = args.getBoolean("viewOrientation");
            if (!TextUtils.isEmpty(symbolCode)) {
                statusType = OrderCacheHolder.orderCache.getStatusValue(symbolCode);
                InstrumentInfo instrumentInfo = OrderCacheHolder.orderCache.getInstrumentInfo(symbolCode);
                // An unknown instrument leaves symbolType null, so every symbolType check later
                // fails, for both the US-share and the non-US branches.
                symbolType = instrumentInfo == null ? null : instrumentInfo.getType();
                QuotationInfo quotationInfo = OrderCacheHolder.orderCache.quotations.get(symbolCode);
                latestSellPrice = quotationInfo != null ? quotationInfo.getSellPrice() : null;
                mChartView.setValueFormatter(new BoundCallbacks(this));
                minuteView.setValueFormatter(new KlineCciFactory(this));
                mChartView.getCurrentPaint().setType(KLineStatus.Buy);
                mChartView.justShowLoading();
                // The symbol is bound before the first K-line request for the stored period.
                getPresenter().bindSymbol(symbolCode);
                getPresenter().getKLines(KlineQuotationManager.getKlineType());
            }
        }
    }

    /** The chart's presenter, as the period tab listener reads it. */
    public StrategyChartPresenter getChartViewModel() {
        return getPresenter();
    }

    @Override
    public final void initView() {
        ivFullScreen.setAlpha(0.8f);
        // The full-screen button is hidden when the host is a PriceAlertActivity.
        if ((getActivity() != null) && (getActivity() instanceof PriceAlertActivity)) {
            ivFullScreen.setVisibility(View.GONE);
        }
        mChartView.setMainDrawLine(Hawk.get("HAWK_CHART_TYPE", ChartType.Candlesticks) == ChartType.Lines);
    }

    @Override
    public final void showLatestKLine(@NotNull KLineEntity entity) {
        if (mChartView.getVisibility() != View.VISIBLE) {
            mChartView.setVisibility(View.VISIBLE);
            minuteView.setVisibility(View.GONE);
        }

        // Live updates replace the newest candle rather than adding a new one.
        klineAdapter.changeLastItem(entity);
    }

    @Override
    public final void showInstrumentInfo(@NotNull InstrumentInfo info) {
    }

    @Override
    public final void showKLineInfos(@NotNull List<? extends KLineInfo> kLineInfos) {
        // The swap to the minute view happens even for an empty list, which then returns with the
        // old points still shown.
        if (minuteView.getVisibility() != View.VISIBLE) {
            minuteView.setVisibility(View.VISIBLE);
            mChartView.setVisibility(View.GONE);
        }

        if (kLineInfos == null || kLineInfos.size() == 0) {
            return;
        }

        // Points and trade periods from every info are gathered into single lists.
        List<IMinuteLine> lines = new ArrayList<>();
        List<TimeInfo> timeInfos = new ArrayList<>();
        for (KLineInfo info : kLineInfos) {
            // An info with no trade periods is skipped along with all of its items.
            if (info.tradePeriods == null || info.tradePeriods.isEmpty()) {
                continue;
            }
            for (KLineItemPeriodsInfo itemInfo : info.tradePeriods) {
                timeInfos.add(new TimeInfo(itemInfo.startTime, itemInfo.endTime));
            }

            // With i = -1 and endTime = 0, the first item always advances to trade period 0. Items
            // past the last period end the loop.
            int i = -1;
            long startTime = 0;
            long endTime = 0;
            for (KLineItemInfo lineItemInfo : info.timeLineItemList) {
                // An item past the current period's end moves on to the next period.
                if (lineItemInfo.time > endTime) {
                    i++;
                    List<KLineItemPeriodsInfo> tradePeriods = info.tradePeriods;
                    if (tradePeriods != null && tradePeriods.size() > 0) {
                        if (i <= info.tradePeriods.size() - 1) {
                            startTime = info.tradePeriods.get(i).startTime;
                            endTime = info.tradePeriods.get(i).endTime;
                        } else {
                            break;
                        }
                    }
                }

                // Items earlier than the next minute still to fill are dropped, including items
                // after a point has already covered their minute.
                if (lineItemInfo.time < startTime) {
                    continue;
                }

                // Fill one point per minute up to this item's time
                while (lineItemInfo.time >= startTime && startTime <= endTime) {
                    MinuteLineEntity point = new MinuteLineEntity();
                    point.price = lineItemInfo.current.floatValue();
                    // The added point is what clone returns for this minute's Date.
                    lines.add(point.clone((new Date(startTime))));
                    startTime += (long) 60 * 1000;
                }
            }
        }

        // Outside status 1, for a known non-US share, the last point shows the latest sell price.
        if (statusType != 1 && !TextUtils.isEmpty(symbolType) && !OrderCacheHolder.orderCache.isUsShare(symbolType)) {
            if (null != latestSellPrice && !lines.isEmpty()) {
                latestSellPrice.floatValue();
                ((MinuteLineEntity) lines.get(lines.size() - 1)).price = latestSellPrice.floatValue();
            }
        }

        // The baseline is the first info's lastclose, or else the open of its first item. With
        // neither, the method returns before touching the view.
        BigDecimal lastClose = kLineInfos.get(0).lastclose;
        if (lastClose == null) {
            if (kLineInfos.get(0).timeLineItemList.isEmpty()) {
                return;
            }
            lastClose = kLineInfos.get(0).timeLineItemList.get(0).open;
        }
        float startValue = lastClose.floatValue();
        minuteView.tradeTimes = timeInfos;
        // Total trading time in milliseconds over all periods
        int duration = 0;
        for (TimeInfo timeInfo : timeInfos) {
            duration = (int) (timeInfo.endTime - timeInfo.startTime + duration);
        }
        minuteView.totalDuration = duration - 60000;
        minuteView.setValueStart(startValue);
        // The points are replaced rather than merged before the redraw.
        minuteView.points.clear();
        minuteView.points.addAll(lines);
        minuteView.refresh();
    }

    @Override
    public final void showOrderDetails(@org.jetbrains.annotations.Nullable OrderDetailsInfo orderDetailsInfo) {
    }
}
