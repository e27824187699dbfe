/*
 * Rx observer that, on each emission, refreshes indicator descriptions in the chart settings
 * presenter. It reads the static IndicatorManager.indicators list rather than the emitted value,
 * and it does nothing on completion or error.
 */
package chart.indicator;

import com.zalnotix.module.trade.market.model.IndicatorInfo;
import com.zalnotix.module.trade.market.presenter.ChartSettingsDataConsumer;
import com.zalnotix.module.trade.market.presenter.ChartSettingsPresenter;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public final class IndicatorSubscriber extends DisposableObserver {
    /**
     * Typed as the callback interface, but onNext casts it to ChartSettingsDataConsumer, so any
     * other implementation fails with ClassCastException.
     */
    public final IndicatorManager.Callback callback;

    public IndicatorSubscriber(ChartSettingsDataConsumer chartSettingsDataConsumer) {
        this.callback = chartSettingsDataConsumer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        IndicatorManager.Callback callback = this.callback;
        // A null consumer turns every emission into a no-op.
        if (callback != null) {
            List<IndicatorInfo> indicators = IndicatorManager.indicators;
            ChartSettingsDataConsumer chartSettingsDataConsumer = (ChartSettingsDataConsumer) callback;
            ChartSettingsPresenter.applyDescriptions(chartSettingsDataConsumer.presenter, chartSettingsDataConsumer.context, indicators);
        }
    }
}
