/*
 * Runs a registration check behind a live-country fetch. The fetch result is subscribed to, and a
 * successful reply is cached on CountryConfig. It then starts either the two-step chain
 * (checkPasswordStatus, then queryTradeStatus through RegisterStepCallback) or queryTradeStatus
 * alone. Unsuccessful replies and stream errors are turned into an unsuccessful Boolean BaseInfo
 * passed to the caller's callback.
 */
package app.dialog2;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.model.CallBack;

import java.util.List;

import app.config.ConfigRepository;

import app.country2.CountryConfig;

import service.registry.ServiceRegistry;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public final class DeviceRegisterHelper {
    public static void register(boolean registerBoth, CallBack<BaseInfo<Boolean>> callback) {
        ConfigRepository.fetchLiveCountries()
                .subscribe(new Observer<BaseInfo<List<LiveCountryInfo>>>() {

                    public final void onSubscribe(Disposable disposable) {
                        // Empty implementation
                    }

                    public final void onNext(BaseInfo<List<LiveCountryInfo>> response) {
                        if (response.isSuccessful()) {
                            // A null or empty list keeps the previously cached liveCountries, and
                            // registration proceeds either way.
                            if (response.getValue() != null && !response.getValue().isEmpty()) {
                                CountryConfig.getInstance().liveCountries = response.getValue();
                            }

                            // When true, checkPasswordStatus runs first and queryTradeStatus
                            // follows only if it succeeds; when false, queryTradeStatus runs
                            // directly.
                            if (registerBoth) {
                                ServiceRegistry.getInstance()
                                        .userProvider
                                        .checkPasswordStatus(new RegisterStepCallback(callback));
                            } else {
                                ServiceRegistry.getInstance()
                                        .peldaVik
                                        .queryTradeStatus(new DeviceRegisterCallback(callback));
                            }
                        } else {
                            // The list-typed reply cannot go to a Boolean callback, so its error
                            // code and message are copied onto the BaseInfo returned by
                            // ssWssssw_2.ssssWssssssw(false).
                            BaseInfo<Boolean> errorResponse = ssWssssw_2.ssssWssssssw(false);
                            errorResponse.setErrCode(response.getErrCode());
                            errorResponse.setMessage(response.getMessage());
                            callback.complete(errorResponse);
                        }
                    }

                    public final void onError(Throwable e) {
                        // Every stream error becomes an unsuccessful result with code 404 and a
                        // message taken from the throwable, whatever the actual cause.
                        BaseInfo<Boolean> errorInfo = new BaseInfo<>();
                        errorInfo.setSuccessful(false);
                        errorInfo.setErrCode(404);
                        errorInfo.setMessage(ExceptionMessages.getErrorMessage(e));
                        callback.complete(errorInfo);
                    }

                    public final void onComplete() {
                        // Empty implementation
                    }
                });
    }
}
