package device;

import com.zalnotix.module.base.models.BaseInfo;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/** Device checks made before a sign-up. */
public interface DeviceApi {
    /** Whether an account was already registered from this device (identified by the request headers). */
    @Headers({"url:USER"})
    @GET("/api/v1/app/device/register-status")
    Single<BaseInfo<Boolean>> getDeviceRegisterStatus();
}
