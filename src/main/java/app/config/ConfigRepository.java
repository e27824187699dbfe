package app.config;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;
import com.zalnotix.module.core.provider.IUserProvider;

import java.util.HashMap;
import java.util.List;

import androidx.room.ssWssssw_2;

import api.config.ConfigApi;

import app.data.RetrofitClient;

import service.registry.ServiceRegistry;

import mainthread.MainScheduler;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

/**
 * All three fetchers subscribe on the io scheduler and deliver on the main thread, so subscribers
 * may update UI state directly in their callbacks.
 */
public final class ConfigRepository {

    /**
     * Fetch the list of real countries.
     *
     * @return an observable that emits the {@link List} of {@link RealCountryInfo}
     */
    public static Observable<BaseInfo<List<RealCountryInfo>>> fetchRealCountries() {
        return RetrofitClient.instance.getService(ConfigApi.class)
                .getCountries()
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread());
    }

    /**
     * Fetch the switch config for the current user.
     *
     * @return an observable that emits the {@link SwitchConfigInfo}
     */
    public static Observable<BaseInfo<SwitchConfigInfo>> fetchSwitchConfig() {
        IUserProvider userProvider = ServiceRegistry.getInstance().userProvider;
        // skip the request and answer with an empty switch config
        if (!userProvider.isPasswordSet()) {
            BaseInfo<SwitchConfigInfo> baseInfo = ssWssssw_2.ssssWssssssw(true);
            baseInfo.setValue(new SwitchConfigInfo());
            // Uses the same schedulers as the network path, so subscribers see identical threading
            // whether or not a request was sent.
            return Observable.just(baseInfo)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(MainScheduler.mainThread());
        }

        String userToken = userProvider.getUserToken2();
        String countryCode = userProvider.getCountryCode();
        boolean isGray = userProvider.getUserInfo().isGray();
        String status = userProvider.getDisplayName();

        // The keys do not match the getters that feed them; "nationalityCode" carries the token
        // and "license" the country code, so change keys only with the server side.
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("nationalityCode", userToken);
        requestBody.put("license", countryCode);
        requestBody.put("isGray", isGray);
        requestBody.put("status", status);
        long userId = userProvider.getUserId();
        // accountId is sent only for positive ids, as a decimal string, e.g. 1024 becomes "1024";
        // zero or negative leaves the key out.
        if (userId > 0) {
            requestBody.put("accountId", String.valueOf(userId));
        }

        return RetrofitClient.instance.getService(ConfigApi.class)
                .getSwitchConfig(requestBody)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread());
    }

    /**
     * Fetch the list of live countries ("COUNTRY_LIST").
     *
     * @return an observable that emits the {@link List} of {@link LiveCountryInfo}
     */
    public static Observable<BaseInfo<List<LiveCountryInfo>>> fetchLiveCountries() {
        return RetrofitClient.instance.getService(ConfigApi.class)
                .getLiveCountries("COUNTRY_LIST")
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.mainThread());
    }

}
