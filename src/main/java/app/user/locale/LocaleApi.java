package app.user.locale;

import com.zalnotix.module.base.models.BaseInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import model.EmptyResponse;

import io.reactivex.Observable;

/**
 * Form-encoded POST that sends the locale as the "locale" field.
 */
public interface LocaleApi {
    @FormUrlEncoded
    @Headers("url:USER")
    @POST("/api/v1/customers/change-locale")
    Observable<BaseInfo<EmptyResponse>> updateLocale(@Field("locale") String locale);
}
