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
 * writes them, else the defaults in assets/chart_indicator2.json) into IndicatorManager.indicators
 * and emits them.
 */
public final class ssssWssssssw implements ObservableOnSubscribe<List<IndicatorInfo>> {
    @Override
    public void subscribe(ObservableEmitter<List<IndicatorInfo>> emitter) throws java.io.IOException {
        String json = Hawk.get("CHART_INDICATOR2");
        // Nothing saved yet: the default indicators shipped in the assets
        if (json == null && IndicatorManager.context != null) {
            try (java.io.InputStream in = IndicatorManager.context.getAssets().open("chart_indicator2.json")) {
                json = new String(kotlin.io.ByteStreamsKt.readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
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
