/*
 * Declares the Retrofit endpoints for customer sign-in, sign-up, sign-out and SMS
 * verification-code requests, all sent as POST calls. Every method carries the same "url:USER"
 * header. All except logout send their arguments as form-encoded fields. Each response is wrapped
 * in BaseInfo and returned as an RxJava stream, so the request is made only when a caller
 * subscribes.
 */
package api2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.login.model.ThirdInfo;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import response.EmptyResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface AuthApi {

    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v1/customers/signin")
    Observable<BaseInfo<Object>> signInWithEmail(@Field("email") String email, @Field("password") String password, @Field("rememberMe") boolean rememberMe, @Field("reCAPTCHAToken") String reCAPTCHAToken);

    /**
     * Posts to the same sign-in path as signInWithEmail, but the caller chooses every field name
     * and value, so any extra or different keys go through unchanged.
     */
    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v1/customers/signin")
    Observable<BaseInfo<Object>> signInWithFields(@FieldMap Map<String, Object> fields);

    /**
     * Uses the v2 path and returns a ThirdInfo payload. Its parameters match signUpWithThirdParty
     * exactly, so only the path decides whether the server signs in or signs up.
     */
    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v2/customers/oauth-signin")
    Observable<BaseInfo<ThirdInfo>> signInWithThirdParty(@Field("platform") String platform, @Field("rememberMe") boolean rememberMe, @Field("idToken") String idToken, @Field("source") String source, @Field("baseCurrencyCode") String baseCurrencyCode);

    /**
     * There are no fields, so the request is not form-encoded. It returns a Single, which gives
     * one result or one error rather than a stream.
     */
    @Headers({"url:USER"})
    @POST("/api/v1/customers/signout")
    Single<BaseInfo<Object>> logout();

    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v1/customers/signup")
    Observable<BaseInfo<Object>> signUpWithEmail(@Field("email") String email, @Field("password") String password, @Field("baseCurrencyCode") String baseCurrencyCode, @Field("rememberMe") boolean rememberMe, @Field("reCAPTCHAToken") String reCAPTCHAToken);

    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v1/customers/signup")
    Observable<BaseInfo<Object>> signUpWithPhone(@Field("countryCallingCode") String countryCallingCode, @Field("mobileNumber") String mobileNumber, @Field("smsCode") String smsCode, @Field("password") String password, @Field("baseCurrencyCode") String baseCurrencyCode, @Field("rememberMe") boolean rememberMe, @Field("reCAPTCHAToken") String reCAPTCHAToken);

    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v2/customers/oauth-signup")
    Observable<BaseInfo<ThirdInfo>> signUpWithThirdParty(@Field("platform") String platform, @Field("rememberMe") boolean rememberMe, @Field("idToken") String idToken, @Field("source") String source, @Field("baseCurrencyCode") String baseCurrencyCode);

    /**
     * The Java parameter is named methods, but the form key sent is "method". The phone key here
     * is "phoneNumber", while signUpWithPhone sends "mobileNumber".
     */
    @Headers({"url:USER"})
    @FormUrlEncoded
    @POST("/api/v1/misc/verification-codes")
    Observable<BaseInfo<EmptyResponse>> requestVerificationCode(@Field("countryCallingCode") String countryCallingCode, @Field("phoneNumber") String phoneNumber, @Field("method") String methods, @Field("purpose") String purpose, @Field("reCAPTCHAToken") String reCAPTCHAToken);
}
