/*
 * Retrofit declarations for quotations, instruments, statuses, k-lines, timelines, watch lists,
 * and mixed CMS or order data. Each call sends a url header set to Symbol, USER or Order, and
 * every response is wrapped in BaseInfo.
 */
package api3;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.ChartBaseInfo;
import com.zalnotix.module.trade.market.model.KLineInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.MixOrder;
import com.zalnotix.module.trade.trade.model.StatusInfo;
import com.zalnotix.module.trade.trade.model.StrategyDetailInfo;
import com.zalnotix.module.trade.trade.model.TradeSortMixModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.trade.chartmodel.ChartPeriod;

import io.reactivex.Single;
import io.reactivex.Observable;

public interface MarketApi2 {

	/**
	 * Several symbols travel in one symbols string; getInstruments and getInstrumentStatuses take
	 * their symbols in the same shape.
	 */
	@GET("/api/v1/instruments/quotations/all")
	@Headers("url:Symbol")
	Observable<BaseInfo<List<QuotationInfo>>> getQuotations(@Query("symbols") String symbols);


	/**
	 * Form-encoded POST; addWatchLists uses the same instrumentSymbols field on the watch-list
	 * path itself, so both take the same string shape.
	 */
	@POST("/api/v1/customers/watch-lists/remove")
	@FormUrlEncoded
	@Headers("url:USER")
	Observable<BaseInfo<String>> removeWatchLists(@Field("instrumentSymbols") String instrumentSymbols);


	@GET("/api/v1/instruments/all")
	@Headers("url:Symbol")
	Observable<BaseInfo<List<InstrumentInfo>>> getInstruments(@Query("symbols") String symbols);



	@GET("/api/v1/customers/watch-lists")
	@Headers("url:USER")
	Observable<BaseInfo<List<String>>> getWatchLists();

	/**
	 * The status query is passed through as given; a null value makes Retrofit omit the parameter.
	 */
	@GET("/api/v2/instruments/mixed-data")
	@Headers("url:Order")
	Observable<BaseInfo<MixOrder>> getMixedInstrumentData(
			@Query("status") String status
	);

	/**
	 * Only this method returns a Single. The rest of the interface returns Observable.
	 */
	@GET("/api/v1/cms/strategy/detail")
	@Headers("url:USER")
	Single<BaseInfo<StrategyDetailInfo>> getStrategyDetail(@Query("symbol") String symbol);
	@GET("/api/v1/instruments/status/all")
	@Headers("url:Symbol")
	Observable<BaseInfo<List<StatusInfo>>> getInstrumentStatuses(@Query("symbols") String symbols);

	@GET("/api/v1/cms/mixed-data")
	@Headers("url:USER")
	Observable<BaseInfo<TradeSortMixModel>> getMixedCmsData(
			@Query("nationalityCode") String nationalityCode,
			@Query("license") String license,
			@Query("account") String account
	);

	/**
	 * Retrofit turns the ChartPeriod into the interval value through its string conversion, which
	 * is toString by default, and sends pageSize as a number.
	 */
	@GET("/api/v1/instruments/klines")
	@Headers("url:Symbol")
	Observable<BaseInfo<ChartBaseInfo>> getKLines(
			@Query("symbol") String symbol,
			@Query("interval") ChartPeriod period,
			@Query("datetime") String datetime,
			@Query("size") int pageSize
	);


	/**
	 * Unlike getKLines, this series is keyed by code and a period string, and it comes back as a
	 * plain list of KLineInfo.
	 */
	@GET("/api/v1/instruments/timeline")
	@Headers("url:Symbol")
	Observable<BaseInfo<List<KLineInfo>>> getTimeline(
			@Query("code") String code,
			@Query("period") String period
	);

	@POST("/api/v1/customers/watch-lists")
	@FormUrlEncoded
	@Headers("url:USER")
	Observable<BaseInfo<String>> addWatchLists(@Field("instrumentSymbols") String instrumentSymbols);
}
