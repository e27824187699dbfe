package customer.api;

import com.zalnotix.module.base.models.BaseInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import verification.VerificationResult;

import io.reactivex.Observable;

/**
 * 验证码接口
 *
 */
public interface VerificationApi {

    /**
     * 发送验证码
     */
    @POST("/api/v1/misc/verification-codes")
    @FormUrlEncoded
    @Headers({"url:USER"})
    Observable<BaseInfo<VerificationResult>> requestVerificationCode(@Field("email") String email, @Field("method") String method, @Field("purpose") String purpose);


    /**
     * 激活邮箱
     *
     */
    @POST("/api/v1/customers/email/activate")
    @FormUrlEncoded
    @Headers({"url:USER"})
    Observable<BaseInfo<VerificationResult>> activateEmail(@Field("email") String email);

    /**
     * 自动验证
     */
    @POST("/api/v1/customers/verification/auto")
    @FormUrlEncoded
    @Headers({"url:USER"})
    Observable<BaseInfo<VerificationResult>> sendAutoVerification(
            @Field("countryCallingCode") String countryCallingCode,
            @Field("phoneNumber") String phoneNumber,
            @Field("code") String smsVerificationCode,
            @Field("type") String type);
}
