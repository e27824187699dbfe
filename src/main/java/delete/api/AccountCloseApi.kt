/*
 * Declares the Retrofit calls for closing an account: verify a code, close with the resulting
 * ticket, or run a pre-close check, all suspend POSTs tagged url:USER.
 */
package delete.api

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.user.setting.delete.model.VerificationSubmitCodeModel
import response.EmptyResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountCloseApi {
    /**
     * Submit verification to close account
     */
    @Headers("url:USER")
    @FormUrlEncoded
    @POST("/api/v1/customers/verification/submit")
    suspend fun submitVerification(
        @Field("email") email: String?,
        @Field("countryCallingCode") countryCallingCode: String?,
        @Field("mobileNumber") mobileNumber: String?,
        @Field("type") type: String,
        @Field("code") code: String
    ): BaseInfo<VerificationSubmitCodeModel>
    /**
     * Needs the ticket that a successful submitVerification returns; Retrofit leaves null contact
     * fields out of the form.
     */
    @Headers("url:USER")
    @FormUrlEncoded
    @POST("/api/v1/customers/close")
    suspend fun closeAccount(
        @Field("email") email: String?,
        @Field("countryCallingCode") countryCallingCode: String?,
        @Field("mobileNumber") mobileNumber: String?,
        @Field("ticket") ticket: String,
        @Field("message") message: String
    ): BaseInfo<EmptyResponse>
    /**
     * Sends no body, so it has no form encoding.
     */
    @Headers("url:USER")
    @POST("/api/v1/customers/check-close")
    suspend fun checkCloseAccount(): BaseInfo<EmptyResponse>

}
