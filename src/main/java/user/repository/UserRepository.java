package user.repository;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import app.data.RetrofitClient;
import app.user.session.UserSession;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import service.ApiService;

/**
 * Reads the signed-in customer's profile from the server. Every successful read replaces the user
 * kept in UserSession; the other answers are taken from that fresh profile.
 */
public final class UserRepository {
    private UserRepository() {
    }

    /** Fetches the profile and saves it in the session; results arrive on the main thread. */
    public static Observable<BaseInfo<UserInfo>> fetchUserInfo() {
        return RetrofitClient.instance.getService(ApiService.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(info -> {
                    if (info.isSuccessful() && info.getValue() != null) {
                        UserSession.getInstance().saveUser(info.getValue());
                    }
                });
    }

    /** Whether the customer has set a password, from a fresh profile. */
    public static Observable<BaseInfo<Boolean>> checkPassword() {
        return fetchUserInfo().map(info -> answer(info, info.getValue() != null && info.getValue().isSetPassword()));
    }

    /** The verification statuses (e-mail, phone, identity, address) from a fresh profile. */
    public static Observable<BaseInfo<List<VerificationStatus>>> getVerificationStatus() {
        return fetchUserInfo().map(info -> answer(info, info.getValue() == null ? null : info.getValue().getVerificationStatus()));
    }

    /** The same envelope as the profile answer, carrying value instead. */
    static <T> BaseInfo<T> answer(BaseInfo<?> info, T value) {
        return new BaseInfo<>(value, info.isSuccessful(), info.getErrCode(), false, info.getMessage(), null);
    }
}
