package service;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.OpenRealInfo;
import com.zalnotix.module.core.model.UserInfo;

import io.reactivex.Observable;
import io.reactivex.Single;
import response.EmptyResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** The signed-in customer's profile and accounts. */
public interface ApiService {
    /** The customer's profile, accounts and verification statuses (the same model sign-in returns). */
    @Headers({"url:USER"})
    @GET("/api/v1/customers/info")
    Observable<BaseInfo<UserInfo>> getUserInfo();

    /** Switches the trading account; mode is DEMO or REAL_MONEY, the answer carries the new "mode". */
    @FormUrlEncoded
    @Headers({"url:USER"})
    @POST("/api/v1/customers/switch-account")
    Observable<BaseInfo<EmptyResponse>> switchAccount(@Field("mode") String mode);

    /** Opens the customer's real-money account. */
    @Headers({"url:Order"})
    @POST("/api/v1/customers/open-real")
    Single<BaseInfo<OpenRealInfo>> openReal();
}
