/*
 * Bundles three callbacks that each cast the one stored activity to a different screen:
 * MainActivity for the Consumer, UpdatePositionsActivity for the stop-loss price listener, and
 * ResetMobilePwdActivity for the failure listener. Each instance must be registered only as the
 * callback that matches its activity, or the cast throws ClassCastException when that callback
 * fires.
 */
package app.main.click;

import com.zalnotix.app.main.view.MainActivity;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.base.ui.activity.SuperActivity;
import com.zalnotix.module.core.model.ServiceInfo;
import com.zalnotix.module.core.widgets.ContactServicePop;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.setting.security.view.ResetMobilePwdActivity;

import java.math.BigDecimal;

import app.user.session.UserSession;

import com.google.android.gms.tasks.OnFailureListener;

import text.StringUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import app.handlers.ToastHelper;
import com.zalnotix.module.base.net.exception.ExceptionMessages;

public final class ActivityEventHandler implements Consumer, ZalnotixProfitLossView.PriceNumberListener, OnFailureListener {
    public final SuperActivity activity;

    public ActivityEventHandler(SuperActivity superActivity) {
        this.activity = superActivity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity mainActivity = (MainActivity) this.activity;
        BaseInfo baseInfo = (BaseInfo) obj;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
        UserSession instance = UserSession.getInstance();
        // The flag key embeds the current user's token, so setting it to false touches only that
        // user's entry. getUserInfo() must return non-null here.
        Hawk.put("showPopupAfterKYCVerified_userToken:" + instance.getUserInfo().getUserToken(), Boolean.FALSE);
        ContactServicePop contactServicePop = new ContactServicePop(mainActivity);
        // The emitted BaseInfo must carry a ServiceInfo value, because it is cast to that type
        // before the popup is given it with the second argument 1.
        contactServicePop.setServiceInfo((ServiceInfo) baseInfo.getValue(), 1);
        contactServicePop.showPopupWindow();
    }

    @Override
    public final void onNumberChanged(String str, boolean z) {
        UpdatePositionsActivity updatePositionsActivity = (UpdatePositionsActivity) this.activity;
        int i = UpdatePositionsActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter((Object) updatePositionsActivity, "this$0");
        // Price edits are ignored unless the stop-loss switch is on. The description flag, the
        // presenter value and stopLossPrice change only in that case.
        if (((NewSwitchLayout) updatePositionsActivity.findViewCached(R.id.switchStopLoss)).isChecked()) {
            updatePositionsActivity.stopLossDescHidden = z;
            // Negative input is clamped to zero: "-12.5" becomes "0", and the presenter receives
            // BigDecimal 0. A non-numeric string such as "" makes the BigDecimal constructor
            // throw. In that case stopLossPrice keeps its old value, because it is assigned after
            // the presenter call.
            if (StringUtils.startsWith(str, "-", false)) {
                str = "0";
            }
            updatePositionsActivity.getPresenter().setStopLoss(new BigDecimal(str));
            updatePositionsActivity.stopLossPrice = str;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        MvpActivity resetMobilePwdActivity = (ResetMobilePwdActivity) this.activity;
        int i = ResetMobilePwdActivity.DEFAULT_CODE;
        // The exception is consumed here and not rethrown; its message is shown.
        resetMobilePwdActivity.dismissLoadingDialog();
        ToastHelper.showToast(ExceptionMessages.toMessage(exc));
    }
}
