package contract;

import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import mvp.MvpView;

/** The verification overview screen. */
public interface InitializableView extends MvpView {
    /** The e-mail, phone, identity and address statuses of the refreshed profile. */
    void showVerificationStatus(List<VerificationStatus> list);
}
