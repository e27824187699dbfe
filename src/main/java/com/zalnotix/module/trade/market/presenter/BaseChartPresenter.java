/*
 * Loads candle history for the bound symbol and chart period, converts it to KLineEntity with
 * indicators computed, and keeps the raw bars in chartInfos as shared state. getKLines stores the
 * period and starts either a time-line fetch for Minute or a full fetch for other periods. Once
 * data arrives, runTimeMoreKline starts a 30-second poll that re-fetches the time line or the
 * newest bars through refreshMore. Quote events, received after bindSymbol registers with the
 * EventBus, patch the last candle in place through push. onDetachMvpView disposes the tracked
 * subscriptions and clears this state, and the static call* methods let outside subscriber classes
 * reach the private handlers.
 */
package com.zalnotix.module.trade.market.presenter;

import com.github.jalvitra.klinechart.DataHelper;
import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.utils.TimeUtils;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.ChartBaseInfo;
import com.zalnotix.module.trade.market.model.ChartInfo;
import com.zalnotix.module.trade.market.model.KLineInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.kline.presenter.KLinePresenter;
import app.kline.presenter.KLineView;

import app.trade.click.BoundCallbacks;

import app.flow.ListenerAdapter;
import app.flow.ShowDialogType5Action;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.observers.DisposableObserver;

import schedulers.SchedulerProvider;

import eventbus.EventBus;

import app.data.RetrofitClient;

import api3.MarketApi2;

public class BaseChartPresenter<V extends KLineView> extends KLinePresenter<V> {


    /**
     * Current period; it is null before getKLines and after detach, and onTimerTick stops on null.
     */
    private app.trade.chartmodel.ChartPeriod type;


    /**
     * Holds the per-quote push subscriptions so that detach can clear them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Raw bars from the latest fetch. push treats the last element as the live candle, and
     * refreshMore restarts from the second-to-last one. The field is null until the first full
     * fetch succeeds.
     */
    private List<ChartInfo> chartInfos = null;
    /**
     * Subscription to the 30-second polling timer; it is replaced each time the timer restarts.
     */
    private Disposable disposable;
    private Disposable refresh;
    private Disposable refreshMore;

    private app.trade.chartmodel.ChartPeriod getType() {
        return type;
    }

    /**
     * Copies OHLC from each bar and turns its UTC datetime into local hour-minute text when the
     * period's isHm is true, or year-month-day text otherwise. Volume is not set. type must be
     * non-null here.
     */
    private List<KLineEntity> infoToKline(List<ChartInfo> chartInfos) {
        List<KLineEntity> lineList = new ArrayList<>();
        for (ChartInfo chartInfo : chartInfos) {
            KLineEntity kLineEntity = new KLineEntity();
            kLineEntity.Close = chartInfo.getClose();
            kLineEntity.Open = chartInfo.getOpen();
            kLineEntity.High = chartInfo.getHigh();
            kLineEntity.Low = chartInfo.getLow();
            boolean isHm = getType().isHm();
            String datetime = chartInfo.getDatetime();
            kLineEntity.Date = isHm ? TimeUtils.utc2LocalHm(datetime) : TimeUtils.utc2LocalYMD(datetime);
            lineList.add(kLineEntity);
        }
        return lineList;
    }


    /**
     * The isRegistered check lets bindSymbol run more than once without registering the presenter
     * twice.
     */
    @Override
    public void bindSymbol(String symbol) {
        super.bindSymbol(symbol);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Full reload. The earlier full fetch is disposed, and any incremental fetch is dropped so
     * that it cannot overwrite chartInfos after the reload. The request asks for bars ending at
     * the current UTC time with a count of -1000.
     */
    private void refresh() {
        if (getMvpView() != null) {
            ((KLineView) getMvpView()).hideLoading2();
        }

        if (refresh != null) {
            refresh.dispose();
        }
        if (refreshMore != null) {
            refreshMore.dispose();
            refreshMore = null;
        }

        refresh = RetrofitClient.INSTANCE.getService(MarketApi2.class).getKLines(getSymbol(), getType(), TimeUtils.Local2UTC(), -1000).map((BaseInfo<ChartBaseInfo> info) -> {
            if (!info.isSuccessful()) return null;
            boolean hm = getType().isHm();
            // A missing body makes requireNonNull throw inside map, and the error goes to the
            // subscriber.
            List<ChartInfo> cl = Objects.requireNonNull(info.getValue()).getData();
            List<KLineEntity> kLineEntities = infoToKline(cl);
            DataHelper.calculate(kLineEntities);
            // chartInfos is replaced on the IO thread, before the result reaches the main thread.
            chartInfos = cl;
            return kLineEntities;
        }).subscribeOn(SchedulerProvider.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new BoundCallbacks(this));
    }

    /**
     * 刷新
     */
    private void onRefreshed(List<KLineEntity> kLineEntities) throws Exception {


        // The poll starts only with at least two bars, because refreshMore reads the bar at size -
        // 2.
        if ((chartInfos != null) && (chartInfos.size() > 1)) {
            runTimeMoreKline();
        }
        if (getMvpView() != null) {
            ((KLineView) getMvpView()).showKLineEntities(kLineEntities);
        }

    }


    private void push(QuotationInfo quotationInfo) {
        // Quotes patch only candle periods; the Minute chart is fed by refreshTimeLine instead.
        if (type == app.trade.chartmodel.ChartPeriod.Minute) return;
        if (chartInfos == null || chartInfos.size() == 0) {
            return;
        }
        ChartInfo old = chartInfos.get(chartInfos.size() - 1);

        // A sell price equal to the last close would change nothing, so no work is queued.
        if (old.getClose() == quotationInfo.getSellPrice().floatValue()) {
            return;
        }

        Disposable disposable = Observable.just(quotationInfo).map((QuotationInfo item) -> {

            // The last bar is read again here because the map runs later on the IO thread, when
            // chartInfos may already point to a newer list.
            ChartInfo newInfo = chartInfos.get(chartInfos.size() - 1);

            // The candle is widened to cover the quote. With open 10, high 12, low 9 and sell 13,
            // the result is high 13, low 9 and close 13.
            float bid = Math.max(Math.max(item.getSellPrice().floatValue(), newInfo.getOpen()), newInfo.getHigh());
            newInfo.setHigh(bid);

            float min = Math.min(Math.min(item.getSellPrice().floatValue(), newInfo.getOpen()), newInfo.getLow());
            newInfo.setLow(min);
            newInfo.setClose(item.getSellPrice().floatValue());

            List<KLineEntity> kLineEntities = infoToKline(chartInfos);
            // Indicator values for the last bar depend on the earlier bars, so the whole series is
            // recomputed and only its final entity is emitted.
            DataHelper.calculate(kLineEntities);
            KLineEntity result = kLineEntities.get(kLineEntities.size() - 1);
            kLineEntities.clear();

            return result;
        }).subscribeOn(SchedulerProvider.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListenerAdapter(this, 1));
        // Tracked so that onDetachMvpView can dispose quotes that are still in flight.
        compositeDisposable.add(disposable);

    }


    /**
     * 持续刷新最后一根Kline
     */
    private void updateLatestKLine(KLineEntity kLineEntity) throws Exception {
        ((KLineView) getMvpView()).showLatestKLine(kLineEntity);
    }

    /**
     * 刷新更多
     */
    private void refreshMore() {

        // Incremental update: it fetches 10 bars starting from the second-to-last bar's time and
        // merges them over the local tail.
        if (type == app.trade.chartmodel.ChartPeriod.Minute) return;

        if (refreshMore != null) {
            refreshMore.dispose();
            refreshMore = null;
        }

        // chartInfos must hold at least two bars; onRefreshed only starts the timer that leads
        // here when it does.
        ChartInfo topChartInfo = chartInfos.get(chartInfos.size() - 2);
        String endTime = topChartInfo.getDatetime();
        refreshMore = RetrofitClient.INSTANCE.getService(MarketApi2.class).getKLines(getSymbol(), getType(), endTime, 10).map((BaseInfo<ChartBaseInfo> info) -> {
            if (!info.isSuccessful()) return null;

            // Checked again because the period may switch to Minute while the request is in
            // flight.
            if (type == app.trade.chartmodel.ChartPeriod.Minute) return null;

            List<ChartInfo> chartInfoList = Objects.requireNonNull(info.getValue()).getData();
            List<KLineEntity> result = infoToKline(chartInfoList);

            // Works on a copy, so the shared list stays intact until the merged list is assigned.
            List<ChartInfo> currents = new ArrayList<>(chartInfos);

            // The fetched bars replace the last two local ones. With 100 local bars and 10
            // fetched, the merged list holds 108.
            currents.remove(currents.size() - 1);
            currents.remove(currents.size() - 1);

            List<KLineEntity> currentKLines = infoToKline(currents);
            currentKLines.addAll(result);


            currents.addAll(chartInfoList.subList(0, chartInfoList.size()));

            // Indicators are computed over the full merged history, and that whole series goes to
            // onRefreshed, which redraws the chart with it.
            DataHelper.calculate(currentKLines);
            // The result is copied before currentKLines is cleared, since clearing would otherwise
            // empty the returned list.
            result = new ArrayList<>(currentKLines);
            currentKLines.clear();

            chartInfos = currents;

            return result;
        }).subscribeOn(SchedulerProvider.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowDialogType5Action(this));

    }


    /**
     * 刷新更多
     */
    private void onRefreshMoreDone(List<KLineEntity> kLineEntities) throws Exception {
        if (type == app.trade.chartmodel.ChartPeriod.Minute) return;
        // Restarting the timer here makes the next poll come 30 seconds after this result rather
        // than on the old schedule.
        runTimeMoreKline();
        ((KLineView) getMvpView()).showKLines(kLineEntities);
    }

    /**
     * This subscription is not tracked, so detach does not cancel it. Only onComplete restarts the
     * timer, and an error is dropped while any running timer keeps going.
     */
    private void refreshTimeLine() {

        RetrofitClient.INSTANCE.getService(MarketApi2.class).getTimeline(getSymbol(), "1").subscribeOn(SchedulerProvider.IO).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<BaseInfo<List<KLineInfo>>>() {
            @Override
            public void onComplete() {
                runTimeMoreKline();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseInfo<List<KLineInfo>> listBaseInfo) {

                if (listBaseInfo.isSuccessful() && getMvpView() != null) {
                    ((KLineView) getMvpView()).showKLineInfos(listBaseInfo.getValue());
                }
            }
        });
    }

    /**
     * 轮询
     */
    private void onTimerTick(Long aLong) throws Exception {

        // Ticks that arrive after detach, when the view or type is null, do nothing.
        if (getMvpView() == null) {
            return;
        }

        if (getType() == null) {
            return;
        }
        if (getType() == app.trade.chartmodel.ChartPeriod.Minute) {
            refreshTimeLine();
        } else {
            refreshMore();
        }
    }


    private void runTimeMoreKline() {
        if (disposable != null) {
            disposable.dispose();
        }
        // Observable.interval emits on RxJava's computation scheduler, first after 30 seconds, so
        // onTimerTick runs off the main thread.
        disposable = Observable.interval(30, TimeUnit.SECONDS).subscribe(new PresenterResultConsumer(this, 0));

    }


    @Override
    public void getKLines(app.trade.chartmodel.ChartPeriod type) {
        // Set before fetching, because the conversion and the later polls read it through getType.
        this.type = type;

        if (type == app.trade.chartmodel.ChartPeriod.Minute) {
            refreshTimeLine();
        } else {
            refresh();
        }
    }


    @Override
    public void onDetachMvpView() {

        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
        if (disposable != null) {
            disposable.dispose();
        }
        if (refresh != null) {
            refresh.dispose();
        }
        if (refreshMore != null) {
            refreshMore.dispose();
        }


        // Clearing and nulling chartInfos makes push return early for any later quote.
        if (chartInfos != null) {
            chartInfos.clear();
            chartInfos = null;
        }
        type = null;
        super.onDetachMvpView();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationWSEvent(QuotationInfo quotationInfo) {
        // Quotes for other symbols are ignored.
        if (getSymbol().equals(quotationInfo.getSymbol())) {
            push(quotationInfo);
        }
    }

    // Entry points for the subscriber classes; checked exceptions are rethrown unchecked.
    public static void callUpdateLatestKLine(BaseChartPresenter presenter, KLineEntity entity) {
        try {
            presenter.updateLatestKLine(entity);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The raw List is passed without a check, so callers must supply KLineEntity elements.
     */
    public static void callOnRefreshed(BaseChartPresenter presenter, List list) {
        try {
            presenter.onRefreshed(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callOnRefreshMoreDone(BaseChartPresenter presenter, List list) {
        try {
            presenter.onRefreshMoreDone(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void callOnTimerTick(BaseChartPresenter presenter, Long tick) {
        try {
            presenter.onTimerTick(tick);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The type parameter is erased, so the cast does nothing and a checked exception propagates
     * unwrapped. The return type only lets callers write throw; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
