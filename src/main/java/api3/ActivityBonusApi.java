package api3;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.funds.model.ActivitiesAttendInfo;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import net.ApiCall2;

/**
 * It takes no parameters and is sent with the "url:Order" header.
 */
public interface ActivityBonusApi {

	@GET("/api/v1/activity/bonus/init")
	@Headers("url:Order")
	ApiCall2<BaseInfo<ActivitiesAttendInfo>> getBonusInit();
}
