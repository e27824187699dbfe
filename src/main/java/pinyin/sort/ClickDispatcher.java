/*
 * Handles clicks for several screens through one listener: the constructor stores a target and a
 * case number, and onClick casts the target to the type that case expects before acting on it. A
 * target whose type does not match its case throws ClassCastException on click.
 */
package pinyin.sort;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import runtime.NullChecks;
import app.trade.click.CallbackHandler;
import config.ApiManager;
import app.handlers.ToastHelper;
import app.trade.chart2.OrderHelper;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.CloseFragment;
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.user.login.view.LoginFragment;
import com.zalnotix.module.user.setting.language.view.SelectLanguageActivity;

import app.util.ClickThrottle;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values other than 0 to 3 reach the language-screen branch.
     */
    public final int caseId;
    public final Object target;

    public ClickDispatcher(Object object, int i) {
        caseId = i;
        target = object;
    }

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                ((CountryPickDialog) target).dismiss();
                return;

            case 1:
                CloseFragment closeFragment = (CloseFragment) target;
                int closeState = CloseFragment.DEFAULT_STATE;
                NullChecks.checkParameterNotNull(closeFragment, "this$0");
                if (sWWswss.sssWsssssw((FrameLayout) closeFragment.findCachedView(R.id.flFinishTime))) {
                    // A fragment that is already added cannot be shown again, so it is removed
                    // first in its own committed transaction.
                    if (closeFragment.endDateDialog.isAdded()) {
                        closeFragment.getChildFragmentManager().beginTransaction().remove(closeFragment.endDateDialog).commit();
                    }
                    closeFragment.endDateDialog.show(closeFragment.getChildFragmentManager().beginTransaction(), closeFragment.getChildFragmentManager().getClass().getName());
                    return;
                }
                return;

            case 2:
                PositionsOrderInfoFragment positionsOrderInfoFragment = (PositionsOrderInfoFragment) target;
                int orderInfoState = PositionsOrderInfoFragment.DEFAULT_STATE;
                NullChecks.checkParameterNotNull(positionsOrderInfoFragment, "this$0");
                // Nothing happens while the fragment is detached from its activity or before its
                // order details are set.
                FragmentActivity activity = positionsOrderInfoFragment.getActivity();
                if (activity != null) {
                    OrderDetailsInfo orderDetails = positionsOrderInfoFragment.orderDetails;
                    if (orderDetails != null) {
                        OrderHelper.refreshOrderStatus(activity, orderDetails, false, false);
                        return;
                    }
                    return;
                }
                return;

            case 3:
                Fragment loginFragment = (LoginFragment) target;
                NullChecks.checkParameterNotNull(loginFragment, "this$0");
                // Clicks within 500 ms of the previous one are dropped, so a double tap opens only
                // one picker.
                if (ClickThrottle.isFastClick(v, 500L)) {
                    return;
                }
                new CountryPickDialog(loginFragment.getContext(), new CallbackHandler(loginFragment, 2)).show();
                return;

            default:
                // Shows the base URL after a quick series of taps.
                SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) target;
                long[] timestamps = selectLanguageActivity.mHits;
                // mHits works as a sliding window: every entry shifts one place left, dropping the
                // oldest time, and the newest uptime goes in the last slot.
                System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
                long[] shiftedTimestamps = selectLanguageActivity.mHits;
                shiftedTimestamps[shiftedTimestamps.length - 1] = SystemClock.uptimeMillis();
                long[] recentTimestamps = selectLanguageActivity.mHits;
                // The window spans the whole array, so the toast needs as many taps as slots
                // within delayMillis; for five slots and 1000 ms, taps at 0, 200, 400, 600 and 800
                // ms give 800 <= 1000. Zero entries left from a fresh array make the span equal
                // the current uptime, so a partial series does not trigger once uptime exceeds
                // delayMillis.
                if (recentTimestamps[recentTimestamps.length - 1] - recentTimestamps[0] <= selectLanguageActivity.delayMillis) {
                    // A new zeroed array of five slots restarts the count, so the next toast needs
                    // a fresh full series.
                    selectLanguageActivity.mHits = new long[5];
                    ToastHelper.showToast(ApiManager.getInstance().apiBase);
                    return;
                }
                return;
        }
    }
}
