/*
 * Retrofit endpoints for announcements and notifications: two paged queries, two mark-read posts
 * and a notification delete, each returning a BaseInfo wrapper that the callers here check with
 * checkSuccess.
 */
package app.message.read

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.model.BasePageInfo
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo
import com.zalnotix.module.user.message.notifications.model.NotificationItemInfo
import com.zalnotix.module.user.message.notifications.model.NotificationState
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageService{
    /**
     * Form-encoded, so id travels in the request body; callers pass either one announcement id or
     * "all".
     */
    @FormUrlEncoded
    @POST("/api/v1/cms/announcements/read")
    suspend fun markAnnouncementRead(@Field("id") id:String): BaseInfo<Any>

    @GET("/api/v2/cms/announcements/page")
    suspend fun getAnnouncementPage(
        @Query("page") page:Int,
        @Query("size") size:Int,
        @Query("license") license:String,
        @Query("nationalityCode") nationalityCode:String
    ): BaseInfo<BasePageInfo<AnnouncementsInfo>>

    /**
     * Only the notification endpoints carry the static header url:Order; the announcement
     * endpoints do not.
     */
    @FormUrlEncoded
    @Headers("url:Order")
    @POST("/api/v1/notifications/read")
    suspend fun markNotificationRead(@Field("id") id:String): BaseInfo<Any>

    @GET("/api/v1/notifications/page")
    @Headers("url:Order")
    suspend fun getNotificationPage(
        @Query("page") page:Int,
        @Query("size") size:Int,
        @Query("startDatetime") startDatetime:String?,
        @Query("endDatetime") endDatetime:String?,
        @Query("type") type:NotificationState?
    ): BaseInfo<BasePageInfo<NotificationItemInfo>>

    @FormUrlEncoded
    @Headers("url:Order")
    @POST("/api/v1/notifications/del")
    suspend fun deleteNotification(@Field("id") id:String): BaseInfo<Any>


}
