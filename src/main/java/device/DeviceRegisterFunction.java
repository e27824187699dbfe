package device;

import android.os.Build;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;

import app.data.RetrofitClient;
import app.device.net.DeviceApi;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import response.EmptyResponse;

/**
 * Registers this device on its first start ("first-open"). The server knows the device by the
 * DeviceUUID header every request carries (the id DeviceIdSource read) and answers with the
 * deviceId it gave it.
 */
public final class DeviceRegisterFunction implements Function<String, Observable<BaseInfo<EmptyResponse>>> {
    @Override
    public Observable<BaseInfo<EmptyResponse>> apply(String deviceUuid) {
        return RetrofitClient.instance.getService(DeviceApi.class)
                .firstOpen(MvpPresenter.locale(), "android", Build.VERSION.RELEASE, "com.example.broker",
                        MvpPresenter.deviceName(), Hawk.get("sign", ""));
    }
}
