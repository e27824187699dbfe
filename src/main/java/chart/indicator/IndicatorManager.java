/*
 * Keeps the chart indicator list in static fields shared by every caller. Constructing an instance
 * stores the context and starts an asynchronous load. selectIndicator looks up an indicator by
 * type and can reset its period settings to their defaults, in which case it saves the whole list.
 * saveIndicators writes the list as JSON under a fixed Hawk key. While indicators is still null,
 * selectIndicator returns null.
 */
package chart.indicator;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.trade.market.model.IndicatorInfo;
import com.zalnotix.module.trade.market.model.PeriodListsBean;
import com.zalnotix.module.trade.market.presenter.ChartSettingsDataConsumer;

import java.util.List;

import app.trade.chartmodel.IndicatorType;

import json.JsonConverter;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class IndicatorManager {
    public static Context context;
    public static IndicatorManager instance;

    public static List<IndicatorInfo> indicators;

    public IndicatorManager(Context context) {
        IndicatorManager.context = context;
        loadIndicators(null);
    }

    public static IndicatorInfo selectIndicator(IndicatorType value, boolean reset) {
        if (value == null)
            return null;

        if (indicators == null)
            return null;

        IndicatorInfo result = null;
        for (IndicatorInfo item : indicators) {
            // Matches by reference equality against each item's title, and the first match wins.
            if (value == item.title) {
                result = item;
                break;
            }
        }

        if (reset && result != null) {
            // Restore every period setting of the indicator to its defaults
            for (PeriodListsBean periodItem : result.periodLists) {
                // The temp fields are reset as well, so any pending switch or value edit is
                // dropped along with the committed settings.
                periodItem.value = periodItem.defaultValue;
                periodItem.setSelect(periodItem.defaultIsSelect);
                periodItem.tempValue = periodItem.defaultValue;
                periodItem.tempSelect = periodItem.defaultIsSelect;
            }
            // Only saved when a reset was asked for and an indicator was found.
            saveIndicators();
        }

        return result;
    }

    public static void saveIndicators() {
        String json = new JsonConverter().toJson(indicators);
        Hawk.put("CHART_INDICATOR2", json);
    }

    // Loads the indicator list in the background and delivers it on the main thread
    public static void loadIndicators(final ChartSettingsDataConsumer target) {
        // target may be null, as it is when the constructor starts the load.
        Observable.create(new androidx.constraintlayout.solver.ssssWssssssw())
                .subscribeOn(SchedulerProvider.background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IndicatorSubscriber(target));
    }

    public interface Callback {
        void onResult(List<IndicatorInfo> indicatorList);
    }
}
