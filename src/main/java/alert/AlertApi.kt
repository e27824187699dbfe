/*
 * Retrofit declarations for a user's price alerts: listing, adding and deleting, each sent with
 * the "url:USER" header and answered inside BaseInfo. Listing and deletion each have two methods
 * on the same endpoint, one taking an instrumentSymbol query. Add and delete post form-encoded
 * fields.
 */
package alert

import ordertypes.OrderSide
import ordertypes.PriceCondition
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.trade.alert.model.AlertInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AlertApi {

    /**
     * Returns every alert with no filter, so loadAlertsCoroutine keeps only one instrument's
     * alerts on the client side.
     */
    @Headers("url:USER")
    @GET("/api/v1/customers/alerts")
    suspend fun getAlerts(): BaseInfo<List<AlertInfo>>

    /** The alert list screen's form of [getAlerts]: the alerts of one instrument. */
    @Headers("url:USER")
    @GET("/api/v1/customers/alerts")
    suspend fun symbolAlerts(@Query("instrumentSymbol") instrumentSymbol: String): BaseInfo<List<AlertInfo>>

    /**
     * The value is a Double, so callers holding a BigDecimal convert it first, as priceAlertCheck
     * does.
     */
    @Headers("url:USER")
    @POST("/api/v1/customers/alerts/add")
    @FormUrlEncoded
    suspend fun addAlert(
        @Field("instrumentSymbol") instrumentSymbol: String,
        @Field("type") type: OrderSide,
        @Field("trigger") trigger: PriceCondition,
        @Field("value") value: Double
    ): BaseInfo<Any>

    @Headers("url:USER")
    @POST("/api/v1/customers/alerts/delete")
    @FormUrlEncoded
    suspend fun deleteAlert(
        @Field("id") id: String
    ): BaseInfo<String>

    /** The alert list screen's form of [deleteAlert]. */
    @Headers("url:USER")
    @POST("/api/v1/customers/alerts/delete")
    @FormUrlEncoded
    suspend fun remove(@Field("id") id: String): BaseInfo<String>

}
