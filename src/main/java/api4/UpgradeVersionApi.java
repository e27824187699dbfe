/*
 * Retrofit interface that issues a GET to the check-version endpoint and returns the upgrade info
 * wrapped in BaseInfo as an RxJava Observable.
 */
package api4;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.upgrade.model.UpgradeVersionInfo;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface UpgradeVersionApi {

    @GET("/api/v2/app/check-version")
    @Headers("url:USER")
    Observable<BaseInfo<UpgradeVersionInfo>> checkVersion(@Query("isOpenAccount") boolean isOpenAccount);
}
