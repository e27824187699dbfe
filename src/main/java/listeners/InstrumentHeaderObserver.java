/*
 * Feeds quotation results from an RxJava stream into an InstrumentBuySellHeader. onSubscribe hands
 * the stream's Disposable to the header, and each onNext passes the first quotation of a
 * successful, non-empty result to it; errors and completion are ignored.
 */
package listeners;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.widgets.InstrumentBuySellHeader;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class InstrumentHeaderObserver implements Observer {
    public final InstrumentBuySellHeader header;

    @Override
    public final void onNext(Object obj) {
        BaseInfo baseInfo = (BaseInfo) obj;
        // Failed, null or empty results are skipped, so the header keeps its previous quotation.
        if (baseInfo.isSuccessful() && baseInfo.getValue() != null && !((List) baseInfo.getValue()).isEmpty()) {
            this.header.updateQuotation((QuotationInfo) ((List) baseInfo.getValue()).get(0));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.header.subscription = disposable;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    public InstrumentHeaderObserver(InstrumentBuySellHeader instrumentBuySellHeader) {
        this.header = instrumentBuySellHeader;
    }
}
