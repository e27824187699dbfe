/*
 * Loads the country list and, for a signed-in user, the profile, pairs the two replies with
 * Observable.zip and hands the callback one Boolean reply on the main thread. A successful country
 * list is also stored in CountryConfig.realCountries before the pairing. loadCountries and fetch
 * pass straight to loadCoreData.
 */
package app.dialog2;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.CallBack;

import app.config.ConfigRepository;
import app.country2.CountryConfig;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import user.repository.UserRepository;

/**
 * Reloads the data the app keeps after a sign-in, a sign-out or a language change: the country
 * list, and for a signed-in customer the profile. The callback gets a successful result only when
 * every part loaded.
 */
public final class CountryRepository {
    private CountryRepository() {
    }

    public static void loadCoreData(boolean loggedIn, CallBack<? super BaseInfo<Boolean>> callback) {
        Observable<BaseInfo<Boolean>> countries = ConfigRepository.fetchRealCountries().map(info -> {
            if (info.isSuccessful() && info.getValue() != null) {
                // Stored only for a successful, non-null list; a failed reply keeps the list
                // already held.
                CountryConfig.getInstance().realCountries = info.getValue();
            }
            return result(info.isSuccessful(), info.getErrCode(), info.getMessage());
        });
        // Signed out, an immediate success takes the profile's place so that zip still gets one
        // item from each side.
        Observable<BaseInfo<Boolean>> profile = loggedIn
                ? UserRepository.fetchUserInfo().map(info -> result(info.isSuccessful(), info.getErrCode(), info.getMessage()))
                : Observable.just(result(true, 0, ""));
        // A failed country reply wins over the profile reply, so its error code and message reach
        // the callback. If either stream errors, the callback gets a failure with code 0 and the
        // exception's message.
        Observable.zip(countries, profile, (a, b) -> a.isSuccessful() ? b : a)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::complete, e -> callback.complete(result(false, 0, e.getMessage())));
    }

    public static void loadCountries(boolean loggedIn, CallBack<? super BaseInfo<Boolean>> callback) {
        loadCoreData(loggedIn, callback);
    }

    public static void fetch(boolean loggedIn, CallBack<? super BaseInfo<Boolean>> callback) {
        loadCoreData(loggedIn, callback);
    }

    /**
     * Reduces any reply to its success flag, error code and message, so both streams share one
     * type that zip can pick from.
     */
    private static BaseInfo<Boolean> result(boolean successful, int errCode, String message) {
        return new BaseInfo<>(successful, successful, errCode, false, message, null);
    }
}
