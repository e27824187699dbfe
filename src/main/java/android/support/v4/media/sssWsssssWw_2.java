package android.support.v4.media;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.TradeSortMixModel;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;
import io.reactivex.functions.Consumer;

/**
 * App code under a library package name: keeps the instrument names and instrument types the
 * trade start loaded in the order cache as soon as they arrive; a failed load keeps the old ones.
 * Its static part joins three strings (the notification detail's HTML page around its content).
 */
public final class sssWsssssWw_2 implements Consumer<BaseInfo<TradeSortMixModel>> {
    @Override
    public void accept(BaseInfo<TradeSortMixModel> info) {
        TradeSortMixModel model = info == null ? null : info.getValue();
        if (model != null && info.isSuccessful()) {
            OrderCache cache = OrderCacheHolder.orderCache;
            if (model.instruments != null) cache.instrumentMappings = model.instruments;
            if (model.instrumentTypes != null) cache.keyPairs = model.instrumentTypes;
        }
    }

    public static String sssWsssssWw(String first, String second, String third) {
        return first + second + third;
    }
}
