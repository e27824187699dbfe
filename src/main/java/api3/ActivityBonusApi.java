/*
 * Retrofit declaration of one GET call that fetches the bonus activity init data, wrapped in
 * BaseInfo and sent with the url:Order header.
 */
package api3;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.funds.model.ActivitiesAttendInfo;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import io.reactivex.Observable;

public interface ActivityBonusApi {

	@GET("/api/v1/activity/bonus/init")
	@Headers("url:Order")
	Observable<BaseInfo<ActivitiesAttendInfo>> getBonusInit();
}
