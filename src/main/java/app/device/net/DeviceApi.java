/*
 * Retrofit interface for device registration calls. Both calls are form-encoded POSTs that carry
 * the static header "url:USER" and return an RxJava Observable emitting a BaseInfo around an
 * EmptyResponse.
 */
package app.device.net;

import com.zalnotix.module.base.models.BaseInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import response.EmptyResponse;

import io.reactivex.Observable;

public interface DeviceApi {
    /**
     * Every argument becomes a form field of the same name, sign included. Nothing here computes
     * sign, so callers must build it themselves.
     */
    @FormUrlEncoded
    @POST("/api/v1/app/device/first-open")
    @Headers("url:USER")
    Observable<BaseInfo<EmptyResponse>> firstOpen(@Field("locale") String locale, @Field("system") String system, @Field("systemVersion") String systemVersion,
                                                @Field("appIdentifier")String appIdentifier,@Field("deviceName") String deviceName,
                                                @Field("sign")String sign);

    @FormUrlEncoded
    @POST("/api/v1/app/device/bind-deviceToken")
    @Headers("url:USER")
    Observable<BaseInfo<EmptyResponse>> bindDeviceToken(@Field("locale") String locale,@Field("deviceId") String deviceId,@Field("deviceToken") String deviceToken);

}
