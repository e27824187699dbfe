/*
 * Builds query parameters from the current user's provider data and requests the popup configs on
 * the io scheduler. A successful, non-null list is written into the popups field of the shared
 * BaseObserver singleton. An error instead empties the stored list in place. The call is
 * fire-and-forget: no reference to the observer is kept and no observeOn is applied, so callbacks
 * are not moved to the main thread.
 */
package app.register;

import android.text.TextUtils;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.popup.model.PopupConfigInfo;
import com.zalnotix.module.core.provider.IUserProvider;

import java.util.HashMap;
import java.util.List;

import app.data.RetrofitClient;

import app.popup.PopupApi;

import service.registry.ServiceRegistry;

import store.BaseObserver;

import tables.TokenTypeTable;

import schedulers.SchedulerProvider;

import io.reactivex.observers.DisposableObserver;

public final class PopupLoader {

    /**
     * Requests the popup configs and stores them; clears the stored list on failure.
     */
    public static void requestPopups() {
        IUserProvider userProvider = ServiceRegistry.getInstance().userProvider;
        String status = userProvider.getDisplayName();
        HashMap<String, String> paramMap = new HashMap<>();

        // position value 1 selects LICENSE_TRANSFER, 3 selects QUIZLET, anything else HOME
        String position = "HOME";
        // The TokenTypeTable entry at index 2 is compared against the entries at 1 and 3. If it
        // equals both, the first branch wins, so LICENSE_TRANSFER takes precedence over QUIZLET.
        int positionFlag = TokenTypeTable.indexOf(2);
        if (positionFlag == TokenTypeTable.indexOf(1)) {
            position = "LICENSE_TRANSFER";
        } else if (positionFlag == TokenTypeTable.indexOf(3)) {
            position = "QUIZLET";
        }
        paramMap.put("position", position);
        paramMap.put("type", status);
        paramMap.put("nationalityCode", userProvider.getUserToken2());
        paramMap.put("license", userProvider.getCountryCode());
        // isGray goes out as "1" or "0" only for a password-set user with a non-empty token;
        // otherwise the key is absent.
        if (userProvider.isPasswordSet() && !TextUtils.isEmpty(userProvider.getUserToken2())) {
            paramMap.put("isGray", userProvider.getUserInfo().isGray() ? "1" : "0");
        }

        // A zero or negative id leaves accountId out, as does a user with no password set.
        if (userProvider.isPasswordSet() && userProvider.getUserId() > 0) {
            paramMap.put("accountId", String.valueOf(userProvider.getUserId()));
        }

        RetrofitClient.instance.getService(PopupApi.class)
                .fetchPopups(paramMap)
                .subscribeOn(SchedulerProvider.io)
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object responseInfo) {
                        BaseInfo<List<PopupConfigInfo>> baseInfo = (BaseInfo<List<PopupConfigInfo>>) responseInfo;
                        // A failed or empty reply keeps the previously stored list untouched.
                        if (baseInfo.isSuccessful() && baseInfo.getValue() != null) {
                            List<PopupConfigInfo> popupInfo = baseInfo.getValue();
                            BaseObserver.getInstance().popups = popupInfo;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stored list is cleared rather than replaced, so any other holder of
                        // the same list reference also sees it empty.
                        e.getMessage();
                        ((List) BaseObserver.getInstance().popups).clear();
                    }
                });
    }

}
