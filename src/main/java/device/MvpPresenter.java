package device;

import android.os.Build;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.BaseApplication;

import app.data.RetrofitClient;
import app.device.net.DeviceApi;
import app.handlers.LocaleHelper;
import app.language.Language;
import io.reactivex.Observable;

/**
 * The device's registration with the server: the first start registers the device (see
 * DeviceRegisterFunction), every start afterwards and every new FCM token binds the push token to
 * the registered device id.
 */
public final class MvpPresenter {
    private MvpPresenter() {
    }

    /** After the first registration stored the device id: bind the push token to it. */
    public static Observable<Object> success() {
        return registerDeviceToken();
    }

    /** A device registered on an earlier start: bind the current push token again. */
    public static Observable<Object> cachedDevice() {
        return registerDeviceToken();
    }

    /**
     * Binds Hawk's deviceToken to Hawk's deviceId. While one of them is still missing there is
     * nothing to bind: the device id comes with the registration, the token with onNewToken, and
     * each of those binds again.
     */
    public static Observable<Object> registerDeviceToken() {
        String deviceId = Hawk.get("deviceId", "");
        String deviceToken = Hawk.get("deviceToken", "");
        if (deviceId.isEmpty() || deviceToken.isEmpty()) {
            return Observable.just(deviceId);
        }
        return RetrofitClient.instance.getService(DeviceApi.class)
                .bindDeviceToken(locale(), deviceId, deviceToken)
                .map(info -> (Object) info);
    }

    /** The language the user chose, as the server names it. */
    static String locale() {
        return Language.fromTypeName(LocaleHelper.getLanguageIndex(BaseApplication.instance)).getType();
    }

    static String deviceName() {
        return Build.BRAND + "-" + Build.MODEL;
    }
}
