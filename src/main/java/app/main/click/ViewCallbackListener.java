/*
 * Works as an adapter: one stored target is cast differently in each callback method. Country pick
 * goes to ResetMobilePwdActivity, an Rx value to MainActivity and load-more to NoticeFragment.
 * Price edits go to EditPendingOrderActivity, a switch change to UpdatePositionsActivity and a
 * bottom navigation pick to NavController. The caller must pair each instance with the one
 * callback that matches its target's type, or that method throws ClassCastException.
 */
package app.main.click;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.zalnotix.app.main.view.MainActivity;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.model.ServiceInfo;
import com.zalnotix.module.core.widgets.ContactServicePop;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.message.NoticeFragment;
import com.zalnotix.module.user.setting.security.view.ResetMobilePwdActivity;

import java.math.BigDecimal;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import pinyin.sort.CountryInfoCallback;

import kotlin.text.StringsKt;

import io.reactivex.functions.Consumer;


public final class ViewCallbackListener implements OnLoadMoreListener, Consumer, NavigationBarView.OnItemSelectedListener, ZalnotixProfitLossView.PriceNumberListener, NewSwitchLayout.CheckListener, CountryInfoCallback {
    public final Object target;

    public ViewCallbackListener(Object obj) {
        this.target = obj;
    }

    @Override // pinyin.sort.CountryInfoCallback
    public final void onCountryInfo(RealCountryInfo realCountryInfo) {
        ResetMobilePwdActivity resetMobilePwdActivity = (ResetMobilePwdActivity) this.target;
        int i = ResetMobilePwdActivity.DEFAULT_CODE;
        resetMobilePwdActivity.getClass();
        // The dialing code is kept for later use and shown with the country code, e.g. "+44(GB)"
        // for dialing code 44 and country code GB.
        resetMobilePwdActivity.countryCode = realCountryInfo.dialingCode;
        resetMobilePwdActivity.mTvNationalCode.setText("+" + realCountryInfo.dialingCode + "(" + realCountryInfo.countryCode + ")");
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        BaseInfo it = (BaseInfo) obj;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        ssWswWWss.ssWsssswsW_2.sssWssssswW(mainActivity, "this$0");
        // The flag is written false before the popup is built, so it is cleared even if showing
        // the popup fails.
        Hawk.put("showPopupAfterRegisterSuccess", Boolean.FALSE);
        ContactServicePop contactServicePop = new ContactServicePop(mainActivity);
        // The BaseInfo value must be a ServiceInfo, or this cast throws ClassCastException.
        contactServicePop.setServiceInfo((ServiceInfo) it.getValue(), 0);
        contactServicePop.showPopupWindow();
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(SmartRefreshLayout it) {
        NoticeFragment noticeFragment = (NoticeFragment) this.target;
        ssWswWWss.ssWsssswsW_2.sssWssssswW(noticeFragment, "this$0");
        ssWswWWss.ssWsssswsW_2.sssWssssswW(it, "it");
        // The refresh layout argument is only null-checked; loading is delegated wholly to the
        // view model with false.
        noticeFragment.getViewModel().loadData(false);
    }

    @Override // com.zalnotix.module.trade.widgets.ZalnotixProfitLossView.PriceNumberListener
    public final void onNumberChanged(String raw, boolean z) {
        EditPendingOrderActivity editPendingOrderActivity = (EditPendingOrderActivity) this.target;
        int i = EditPendingOrderActivity.defaultFlag;
        ssWswWWss.ssWsssswsW_2.sssWssssswW(editPendingOrderActivity, "this$0");
        // Price changes are ignored while the take-profit switch is off, so the stored input and
        // the presenter keep their last values.
        if (((NewSwitchLayout) editPendingOrderActivity.findCachedView(R.id.switchTakeProfit)).isChecked()) {
            editPendingOrderActivity.takeProfitDisabled = z;
            // Negative input is clamped, e.g. "-2.5" is stored and sent as "0".
            if (StringsKt.startsWith(raw, "-", false)) {
                raw = "0";
            }
            editPendingOrderActivity.takeProfitInput = raw;
            // raw must parse as a decimal number, or the BigDecimal constructor throws
            // NumberFormatException.
            editPendingOrderActivity.getPresenter().setTakeProfit(new BigDecimal(raw));
        }
    }

    @Override // com.zalnotix.module.trade.widgets.NewSwitchLayout.CheckListener
    public final void onCheckedChange(boolean z) {
        UpdatePositionsActivity updatePositionsActivity = (UpdatePositionsActivity) this.target;
        int i = UpdatePositionsActivity.INITIAL_STATE;
        ssWswWWss.ssWsssswsW_2.sssWssssswW(updatePositionsActivity, "this$0");
        // Turning the switch off discards the trailing stop loss and resets pointDescHidden before
        // the presenter is told. Turning it on leaves both as they were.
        if (!z) {
            updatePositionsActivity.trailingStopLoss = null;
            updatePositionsActivity.pointDescHidden = false;
        }
        updatePositionsActivity.getPresenter().switchStl(z);
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // NavigationUI navigates to the destination whose id matches the menu item and returns
        // whether it did, which decides if the item is shown as selected.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
    }
}
