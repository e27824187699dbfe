/*
 * One RxJava Consumer serving two unrelated targets, chosen by switchCase. Case 0 forwards each
 * polling tick to BaseChartPresenter.callOnTimerTick. Any other case treats the target as
 * AccountSettingViewModel and the value as BaseInfo. On success it finds the MOBILE_PHONE and
 * EMAIL entries in the session user's verification list, posts them to identityStatus and
 * addressStatus, and sets loadState to Success; on failure it sets Error.
 */
package com.zalnotix.module.trade.market.presenter;

import androidx.lifecycle.MutableLiveData;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.VerificationStatus;
import com.zalnotix.module.user.menu.AccountSettingViewModel;

import java.util.Iterator;
import java.util.List;

import app.user.session.UserSession;

import app.handlers.LoadState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterResultConsumer implements Consumer {
    /**
     * 0 selects the chart timer; any other value selects the account branch.
     */
    public final int switchCase;
    public final Object target;

    public PresenterResultConsumer(Object target, int switchCase) {
        this.switchCase = switchCase;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (switchCase) {
            case 0:
                BaseChartPresenter.callOnTimerTick((BaseChartPresenter) this.target, (Long) value);
                break;
            default:
            AccountSettingViewModel viewModel = (AccountSettingViewModel) this.target;
            BaseInfo info = (BaseInfo) value;
            if (info.isSuccessful()) {
                List<VerificationStatus> status = UserSession.getInstance().getUserInfo().getVerificationStatus();
                MutableLiveData phoneStatus = viewModel.identityStatus;
                Iterator iterator = status.iterator();

                Object found;
                // Linear search for the first entry of type MOBILE_PHONE. found stays null when
                // none matches, and that null is posted.
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    Object candidate = iterator.next();
                    // Intrinsics.areEqual is null-tolerant equality, so entries whose type is null
                    // simply do not match.
                    if (Intrinsics.areEqual(((VerificationStatus) candidate).getType(), "MOBILE_PHONE")) {
                        found = candidate;
                        break;
                    }
                }

                // MutableLiveData.setValue must run on the main thread, so this branch needs a
                // subscription that delivers there.
                phoneStatus.setValue((VerificationStatus) found);
                MutableLiveData emailStatus = viewModel.addressStatus;
                // A fresh iterator, because the first search may have stopped partway through the
                // list.
                iterator = status.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((VerificationStatus) candidate).getType(), "EMAIL")) {
                        found = candidate;
                        break;
                    }
                }

                emailStatus.setValue((VerificationStatus) found);
                viewModel.loadState.setValue(LoadState.Success);
            } else {
                viewModel.loadState.setValue(LoadState.Error);
            }

            return;
        }
    }


}
