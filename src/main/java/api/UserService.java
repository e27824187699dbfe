/*
 * Retrofit declarations for reading and changing notification subscriptions; both calls carry the
 * "url:USER" header.
 */
package api;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;

import java.util.List;

import io.reactivex.Observable;
import response.EmptyResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** The customer's notification subscriptions (one row per subscription type and channel). */
public interface UserService {
    @Headers({"url:USER"})
    @GET("/api/v1/settings/notifications")
    Observable<BaseInfo<List<NotificationInfo>>> getNotificationOptions();

    /**
     * FormUrlEncoded sends the id and the flag in the request body as form pairs, the flag as true
     * or false.
     */
    @FormUrlEncoded
    @Headers({"url:USER"})
    @POST("/api/v1/settings/notifications/update")
    Observable<BaseInfo<EmptyResponse>> updateNotificationOption(@Field("id") int id, @Field("subscribedFlag") boolean subscribedFlag);
}
