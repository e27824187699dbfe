/*
 * Serves as one click listener for several screens, choosing behaviour by kind and casting target
 * to the type that kind expects. The cases show a fund popup, toast the order_not_trade_period
 * message, clear a search field, request REGISTER_GOOGLE device status, or open a country picker.
 * Two cases drop fast repeated clicks through ClickThrottle, each with its own interval.
 */
package app.flow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.zalnotix.module.core.widgets.FundExpandableView;
import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.search.SearchActivity;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;
import com.zalnotix.module.user.setting.delete.view.DeleteByPhoneFragment;

import app.login.callback.LoginMarker;

import app.trade.click.BoundCallbacks;

import app.util.ClickThrottle;

import app.handlers.ScreenUtils;

import auth.LoginType;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    
    @Override
    public void onClick(View v) {
        // kind selects which screen's click logic this shared listener runs
        switch (kind) {
            case 0:
                // The popup is shown, anchored to the widget itself, only when
                // sWWswss.sssWsssssw(v) returns true.
                if (com.google.android.gms.internal.firebase_perf.sWWswss.sssWsssssw(v)) ((FundExpandableView) target).getFundPop().showPopupWindow((View) target);
                break;
            case 1: {
                Context activity = (OpenPositionActivity) target;
                String message = activity.getString(R.string.order_not_trade_period);
                try {
                    if (!TextUtils.isEmpty(message)) {
                        // The toast is placed at a y offset of 100 dp converted to pixels, and an
                        // empty message shows nothing.
                        ToastUtils.setGravity(1, 0, ScreenUtils.dp2px(100.0F));
                        ToastUtils.show(message);
                    }
                } catch (Exception e) {
                    // toast failures are ignored
                }
                break;
            }
            case 2: {
                SearchActivity activity = (SearchActivity) target;
                ((EditText) activity.findCachedViewById(R.id.et_search)).getText().clear();
                break;
            }
            case 3: {
                RegisterFragment fragment = (RegisterFragment) target;
                // Clicks that ClickThrottle flags as fast for a 500 ms interval are dropped. A
                // null loginActivityRef also does nothing, and otherwise it must be a
                // LoginActivity for the cast.
                if (!ClickThrottle.isFastClick(v, 500L)) {
                    LoginMarker loginMarker = fragment.loginActivityRef;
                    if (loginMarker != null) {
                        LoginType registerType = LoginType.REGISTER_GOOGLE;
                        ((LoginActivity) loginMarker).getPresenter().getDeviceRegisterStatus(registerType);
                    }
                }
                break;
            }
            // Every kind outside 0 to 3 lands here, so target must then be a
            // DeleteByPhoneFragment. The picker uses a 1000 ms throttle and is given
            // BoundCallbacks built from the fragment.
            default: {
                Fragment fragment = (DeleteByPhoneFragment) target;
                if (!ClickThrottle.isFastClick(v, 1000L)) {
                    new CountryPickDialog(fragment.getActivity(), new BoundCallbacks(fragment)).show();
                }
            }
        }
    }
    
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
