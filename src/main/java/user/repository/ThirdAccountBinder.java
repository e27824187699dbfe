package user.repository;

import com.zalnotix.module.base.models.BaseInfo;

import app.data.CacheDataResource;
import app.data.DataCallback;
import app.data.RetrofitClient;
import io.reactivex.Observable;
import response.EmptyResponse;
import service.ApiService;

/**
 * Switches the signed-in customer to the demo or the real-money account (mode DEMO or REAL_MONEY).
 * The request starts when the binder is made; its answer, with the new "mode", goes to the callback.
 */
public final class ThirdAccountBinder {
    public ThirdAccountBinder(DataCallback<EmptyResponse> callback, String mode) {
        final ApiService api = RetrofitClient.instance.getService(ApiService.class);
        new CacheDataResource<EmptyResponse>(callback) {
            @Override
            public Observable<BaseInfo<EmptyResponse>> getRemoteObservable() {
                return api.switchAccount(mode);
            }
        };
    }
}
