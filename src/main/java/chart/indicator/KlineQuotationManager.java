/*
 * Tracks the kline period shown on the chart and relays quotation pushes from EventBus into an Rx
 * chain on the IO scheduler. The period is cached in a static field after the first read from Hawk
 * storage. Every instance registers with the default EventBus when it is built. The handle from
 * the latest push is kept so that release() can dispose it.
 */
package chart.indicator;

import androidx.room.ssWssWsWWw_2;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.trade.market.model.QuotationInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.trade.chartmodel.ChartPeriod;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import schedulers.SchedulerProvider;

public final class KlineQuotationManager {
    /**
     * Null until getKlineType first runs; later reads return the cached value without reading
     * storage again.
     */
    public static ChartPeriod currentKlineType = null;
    public static final ChartPeriod defaultKlineType = ChartPeriod.MI5;
    public static KlineQuotationManager instance = null;
    public Disposable subscription;

    public KlineQuotationManager() {
        EventBus.getDefault().register(this);
    }

    public static ChartPeriod getKlineType() {
        if (currentKlineType == null) {
            // Falls back to MI5 when nothing is stored under this key.
            currentKlineType = (ChartPeriod) Hawk.get("Kline_Type_index", defaultKlineType);
        }
        return currentKlineType;
    }

    /**
     * Creates the shared instance on first use, which registers it on EventBus, and then disposes
     * the most recent quotation subscription if there is one. A first call therefore creates an
     * instance rather than doing nothing.
     */
    public static void release() {
        if (instance == null) {
            synchronized (KlineQuotationManager.class) {
                if (instance == null) {
                    instance = new KlineQuotationManager();
                }
            }
        }
        KlineQuotationManager klineQuotationManager = instance;
        Disposable handle = klineQuotationManager.subscription;
        if (handle != null) {
            handle.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushQuInfo(QuotationInfo quotationInfo) {
        // Pushes without a symbol are dropped before any Rx work starts.
        if (quotationInfo.getSymbol() == null) {
            return;
        }
        Observable call = Observable.just(quotationInfo);
        Scheduler scheduler = SchedulerProvider.ioScheduler;
        // Each push overwrites the stored handle, so release can dispose only the newest chain.
        subscription = call.subscribeOn(scheduler).observeOn(scheduler).map(new QuotationMapper(this, quotationInfo))
                .subscribeOn(scheduler).observeOn(scheduler).subscribe(new ssWssWsWWw_2(this));
    }
}
