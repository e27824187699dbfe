/*
 * Declares a Retrofit call that fetches one page of strategy items as a Single. Language, keyword,
 * page size and page number are sent as query parameters, along with a url header set to USER.
 */
package strategy;

import com.zalnotix.module.information.strategy.model.BaseStrategyInfo;
import com.zalnotix.module.information.strategy.model.BaseStrategyPageInfo;
import com.zalnotix.module.information.strategy.model.StrategyModel2;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface StrategyApi {
    @GET("/myinfo/cl")
    @Headers({"url:USER"})
    Single<BaseStrategyInfo<BaseStrategyPageInfo<StrategyModel2>>> fetchStrategies(@Query("lang") String lang, @Query("keyword") String keyword, @Query("pageSize") int pageSize, @Query("page") int page);
}
