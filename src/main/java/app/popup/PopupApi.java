/*
 * Retrofit contract for the popup config endpoint: a GET that takes its query from a
 * caller-supplied map, sends a fixed url header and returns the wrapped list.
 */
package app.popup;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.popup.model.PopupConfigInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

public interface PopupApi {

    /**
     * Fetch the popups
     */
    @GET("/api/v2/cms/popup")
    @Headers("url:USER")
    Observable<BaseInfo<List<PopupConfigInfo>>> fetchPopups(@QueryMap Map<String, String> parameters);
}
