package password;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.setting.security.model.VerifyCodeInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Password reset endpoints. Every call is sent form-encoded with the "url:USER" header.
 */
public interface PasswordResetApi {
  @Headers(value={"url:USER"})
  @FormUrlEncoded
  @POST(value="/api/v1/customers/reset-password")
  public Observable<BaseInfo<String>> resetPassword(@Field(value="password") String password, @Field(value="ticket") String ticket);

  /**
   * The phone and email variants post to the same path and differ only in the fields sent. Phone
   * needs both calling code and number.
   */
  @Headers(value={"url:USER"})
  @FormUrlEncoded
  @POST(value="/api/v1/customers/verify-password-reset-code")
  public Observable<BaseInfo<VerifyCodeInfo>> verifyResetCodeByPhone(@Field(value="countryCallingCode") String countryCallingCode, @Field(value="mobileNumber") String mobileNumber, @Field(value="verificationCode") String verificationCode);

  @Headers(value={"url:USER"})
  @FormUrlEncoded
  @POST(value="/api/v1/customers/verify-password-reset-code")
  public Observable<BaseInfo<VerifyCodeInfo>> verifyResetCodeByEmail(@Field(value="email") String email, @Field(value="verificationCode") String verificationCode);
}
