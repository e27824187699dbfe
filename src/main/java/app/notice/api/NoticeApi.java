/*
 * Retrofit interface for a notification's detail and for marking it read; each call returns an
 * Observable of the server's BaseInfo reply.
 */
package app.notice.api;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.message.notifications.model.NotifyDetailModel;

import io.reactivex.Observable;
import response.EmptyResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Notification detail and mark-read; notification endpoints carry the url:Order header. */
public interface NoticeApi {
    /**
     * Sent as a request header named url with the value Order.
     */
    @Headers({"url:Order"})
    @GET("/api/v1/notifications/detail")
    Observable<BaseInfo<NotifyDetailModel>> getNotificationDetail(@Query("id") String id);

    @FormUrlEncoded
    @Headers({"url:Order"})
    @POST("/api/v1/notifications/read")
    Observable<BaseInfo<EmptyResponse>> markRead(@Field("id") String id);
}
