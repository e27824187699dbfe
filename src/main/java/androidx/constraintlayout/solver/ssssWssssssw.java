package androidx.constraintlayout.solver;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import java.util.ArrayList;
import java.util.List;

import chart.indicator.IndicatorListResult;
import chart.indicator.IndicatorManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import json.JsonConverter;

/**
 * Loads the saved indicator settings (Hawk "CHART_INDICATOR2", as IndicatorManager.saveIndicators
 * writes them) into IndicatorManager.indicators and emits them.
 */
public final class ssssWssssssw implements ObservableOnSubscribe<List<IndicatorInfo>> {
    @Override
    public void subscribe(ObservableEmitter<List<IndicatorInfo>> emitter) {
        String json = Hawk.get("CHART_INDICATOR2");
        List<IndicatorInfo> list = json == null ? null
                : new JsonConverter().<List<IndicatorInfo>>fromJson(json, new IndicatorListResult().getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        IndicatorManager.indicators = list;
        emitter.onNext(list);
        emitter.onComplete();
    }
}
