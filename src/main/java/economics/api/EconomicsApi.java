/*
 * Declares two Retrofit GET endpoints that return RxJava Observables: a paged economic calendar
 * filtered by symbol and type, and economic data chosen by language, date and categories. Both
 * requests carry the same url header.
 */
package economics.api;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.information.economics.model.BaseEconomicsInfo;
import com.zalnotix.module.information.economics.model.EconomicsInfo;
import com.zalnotix.module.information.economics.model.EconomicsInfo2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface EconomicsApi {
    @GET("api/v1/external-data/economic-calendars/page")
    @Headers({"url:USER"})
    Observable<BaseInfo<EconomicsInfo>> getEconomicsCalendar(@Query("symbol") String symbol, @Query("sortOrder") int sortOrder, @Query("type") int type, @Query("page") int page, @Query("size") int size);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/myinfo/cjrl")
    @Headers({"url:USER"})
    Observable<BaseEconomicsInfo<List<EconomicsInfo2>>> getEconomicsData(@Query("lang") String lang, @Query("date") String date, @Query("categories") String categories);
}
