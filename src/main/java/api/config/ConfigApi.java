/*
 * Retrofit service interface with GET endpoints for registration, country, currency and switch
 * configuration data, each returning an RxJava Observable of a BaseInfo wrapper. getLiveCountries
 * and getMiscConfigs call the same path, /api/v1/misc/configs. They differ only in the element
 * type the response is parsed into, so the caller's "type" value must match the model it expects
 * back.
 */
package api.config;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.CurrencyModel;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.config.model.RegisterKindInfo;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

/**
 * Every endpoint sends the header "url" with value USER. getSwitchConfig sends each map entry as a
 * query parameter, so an empty map sends none.
 */
public interface ConfigApi {
    /**
     * 检查手机号注册
     */
    @Headers({"url:USER"})
    @GET("/api/v1/customers/check-mobile-register")
    Observable<BaseInfo<RegisterKindInfo>> checkMobileRegister();


    /**
     * 获取真实国家信息
     */
    @Headers({"url:USER"})
    @GET("/api/v1/cms/countries")
    Observable<BaseInfo<List<RealCountryInfo>>> getCountries();

    /**
     * 获取 Live 国家信息
     */
    @Headers({"url:USER"})
    @GET("/api/v1/misc/configs")
    Observable<BaseInfo<List<LiveCountryInfo>>> getLiveCountries(@Query("type") String type);

    /**
     * 获取国家币种信息
     */
    @Headers({"url:USER"})
    @GET("/api/v1/misc/configs")
    Observable<BaseInfo<List<CurrencyModel>>> getMiscConfigs(@Query("type") String type);

    /**
     * 获取开关总接口
     */
    @Headers({"url:USER"})
    @GET("/api/v1/cms/switch")
    Observable<BaseInfo<SwitchConfigInfo>> getSwitchConfig(@QueryMap HashMap<String, Object> params);

}
