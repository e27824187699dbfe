/*
 * Builds Retrofit-backed streams for instrument and quotation queries, both subscribed on the
 * shared worker scheduler. Instrument failures become an error BaseInfo through ResultMapper mode
 * 0, so subscribers receive an item rather than an error. The quotation stream has no such
 * mapping, so its errors reach subscribers, and each result it emits passes through ssWsssWsw_2
 * first.
 */
package app.trade.chart2;

import androidx.room.ssWsssWsw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;

import java.util.List;

import app.data.NetworkErrors;
import app.data.RetrofitClient;

import api3.MarketApi2;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

public final class QuoteRepository extends NetworkErrors {

    public static Observable<BaseInfo<List<InstrumentInfo>>> queryInstruments(String symbol) {
        return RetrofitClient.instance
                .getService(MarketApi2.class)
                .getInstruments(symbol)
                .onErrorReturn(new ResultMapper(0))
                .subscribeOn(SchedulerProvider.worker);
    }

    public static Observable<BaseInfo<List<QuotationInfo>>> queryQuotations(String symbol) {
        return RetrofitClient.instance
                .getService(MarketApi2.class)
                .getQuotations(symbol)
                .subscribeOn(SchedulerProvider.worker)
                .doOnNext(new ssWsssWsw_2());
    }
}
