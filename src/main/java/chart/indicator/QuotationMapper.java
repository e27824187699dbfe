/*
 * Rx mapping step for KlineQuotationManager.pushQuInfo, holding the manager and the pushed
 * quotation it was built with.
 */
package chart.indicator;

import com.zalnotix.module.trade.market.model.QuotationInfo;

import io.reactivex.functions.Function;

public final class QuotationMapper implements Function {
    public final KlineQuotationManager manager;
    public final QuotationInfo quotation;

    public QuotationMapper(KlineQuotationManager klineQuotationManager, QuotationInfo quotationInfo) {
        manager = klineQuotationManager;
        quotation = quotationInfo;
    }

    /**
     * Reads the captured quotation rather than the emitted value; both are the same object because
     * pushQuInfo emits it through Observable.just. getSymbol() must be non-null, which pushQuInfo
     * checks first.
     */
    @Override
    public final Object apply(Object obj) {
        KlineQuotationManager klineQuotationManager = manager;
        QuotationInfo quotationInfo = quotation;
        QuotationInfo quotationInfo2 = (QuotationInfo) obj;
        klineQuotationManager.getClass();
        quotationInfo.getSymbol().equals(null);
        return null;
    }
}
