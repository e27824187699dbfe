package repository;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import app.user.session.UserSession;
import io.reactivex.Observable;
import user.repository.UserRepository;

/** The verification overview's data: a fresh profile, saved in UserSession. */
public final class VerifyStatusRepository {
    private VerifyStatusRepository() {
    }

    /** Refreshes the profile; the value is whether the identity is verified. */
    public static Observable<BaseInfo<Boolean>> checkAccountVerified() {
        return UserRepository.fetchUserInfo().map(info -> new BaseInfo<>(
                info.isSuccessful() && UserSession.getInstance().hasVerifiedId(),
                info.isSuccessful(), info.getErrCode(), false, info.getMessage(), null));
    }

    public static Observable<BaseInfo<List<VerificationStatus>>> getVerificationStatus() {
        return UserRepository.getVerificationStatus();
    }
}
