/*
 * Handles the quotation lookup used to open a trade screen. On a successful, non-empty response,
 * the first quotation is stored in the shared OrderCache. If a cached instrument mapping has the
 * same symbol, TradeDetailsActivity is started and the callback gets a success result. Stream
 * errors reach the callback as a BaseInfo carrying a readable message.
 */
package peldavik;

import android.content.Context;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.web.WebPageCallback;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentMapping;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;

import java.util.List;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

public final class TradeDetailsObserver implements Observer<BaseInfo<List<QuotationInfo>>> {
    public final WebPageCallback callback;
    public final Context activity;

    public TradeDetailsObserver(Context activity, WebPageCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable e) {
        BaseInfo data = ssWssssw_2.ssssWssssssw(false);
        data.setMessage(ExceptionMessages.toMessage(e));
        if (callback != null){
            callback.complete(data);
        }
    }

    @Override
    public final void onNext(BaseInfo<List<QuotationInfo>> info) {
        // A failed, null or empty response does nothing, and the callback is never completed. Only
        // entry zero is used, so a response with three entries opens at most one screen.
        if (info.isSuccessful() && info.getValue() != null && info.getValue().size() > 0) {
            QuotationInfo quotation = info.getValue().get(0);
            OrderCache orderCache = OrderCacheHolder.orderCache;
            // The quotation is cached even when no mapping matches; in that case no screen opens
            // and the callback is not called.
            orderCache.putQuotation(quotation);
            List<InstrumentMapping> instrumentMappings = orderCache.instrumentMappings;
            for (int i = 0; i < instrumentMappings.size(); i++) {
                if (instrumentMappings.get(i).getSymbol().equals(quotation.getSymbol())) {
                    TradeDetailsActivity.start(activity, quotation);
                    BaseInfo data = new BaseInfo();
                    data.setSuccessful(true);
                    if (callback != null) {
                        callback.complete(data);
                    }
                    // Stopping at the first matching mapping keeps duplicate symbols from starting
                    // the screen twice.
                    break;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
    }
}
