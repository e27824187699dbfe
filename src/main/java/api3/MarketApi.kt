/*
 * Declares the Retrofit endpoints for market data and the user's watch list, each a suspend
 * function that returns the decoded body wrapped in BaseInfo. Calls fall into two groups by their
 * url header: USER for the watch list and CMS content (popular instruments, home operation config,
 * trade emotion), and Symbol for instrument details, quotations, paging and trends. No call
 * depends on another, so they can be made in any order.
 */
package api3

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.model.BasePageInfo
import com.zalnotix.module.core.model.HomeOperationConfigInfo
import com.zalnotix.module.core.model.PopInstrumentsInfo
import com.zalnotix.module.core.model.TrendModel
import com.zalnotix.module.trade.market.model.QuotationChangeInfo
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.TradeEmotionInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MarketApi {

    /**
     * Returns the watch list as plain strings, not instrument objects.
     */
    @GET("/api/v1/customers/watch-lists")
    @Headers("url:USER")
    suspend fun getWatchList(): BaseInfo<List<String>>

    @FormUrlEncoded
    @POST("/api/v1/customers/watch-lists")
    @Headers("url:USER")
    suspend fun addWatchList(@Field("instrumentSymbols") instrumentSymbols: String): BaseInfo<String>

    /**
     * Removal is a POST to the /remove subpath, not an HTTP DELETE, and uses the same form field
     * name as addWatchList.
     */
    @FormUrlEncoded
    @POST("/api/v1/customers/watch-lists/remove")
    @Headers("url:USER")
    suspend fun removeWatchList(@Field("instrumentSymbols") symbols: String): BaseInfo<String>

    @GET("/api/v1/instruments/all")
    @Headers("url:Symbol")
    suspend fun getInstrumentsBySymbols(@Query("symbols") symbol: String): BaseInfo<List<InstrumentInfo>>

    @GET("/api/v1/instruments/quotations/all")
    @Headers("url:Symbol")
    suspend fun getQuotationsBySymbols(@Query("symbols") symbols: String): BaseInfo<List<QuotationInfo>>

    @GET("/api/v1/instruments/quotations/change")
    @Headers("url:Symbol")
    suspend fun getQuotationChange(@Query("symbol") symbol: String): BaseInfo<QuotationChangeInfo>

    @GET("/api/v1/cms/instruments/popular")
    @Headers("url:USER")
    suspend fun getPopularInstruments(
        @Query("nationalityCode") nationalityCode: String, @Query("license") license: String
    ): BaseInfo<List<PopInstrumentsInfo>>

    /**
     * Paged instrument listing filtered by type; page and size go straight into the query with no
     * range check here.
     */
    @GET("/api/v1/instruments/page")
    @Headers("url:Symbol")
    suspend fun getInstrumentPage(
        @Query("type") type: String, @Query("page") page: Int, @Query("size") size: Int
    ): BaseInfo<BasePageInfo<InstrumentInfo>>

    @GET("/api/v1/instruments/trend")
    @Headers("url:Symbol")
    suspend fun getTrend(@Query("symbol") symbols: String): BaseInfo<List<TrendModel>>

    /**
     * Each map entry becomes its own query parameter, so the caller decides which keys are sent.
     */
    @GET("/api/v2/cms/operation")
    @Headers("url:USER")
    suspend fun getHomeOperationConfig(@QueryMap params: Map<String, String>): BaseInfo<HomeOperationConfigInfo>

    @GET("/api/v1/cms/emotion")
    @Headers("url:USER")
    suspend fun getTradeEmotion(@Query("symbol") symbol: String): BaseInfo<TradeEmotionInfo>
}
