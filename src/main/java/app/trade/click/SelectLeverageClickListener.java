/*
 * One click listener class whose behaviour is fixed by kind, with target cast to match. Kind 0
 * opens SelectLeveragePop for an OpenPositionActivity. Kind 1 hides the keyboard and shows the
 * SelectSymbolsPop of a SearchActivity. Any other kind asks the LoginActivity presenter for the
 * device register status using REGISTER_FACEBOOK.
 */
package app.trade.click;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.dialog.SelectLeveragePop;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.search.SearchActivity;
import com.zalnotix.module.trade.search.popup.SelectSymbolsPop;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import java.util.List;

import app.login.callback.LoginMarker;

import app.util.ClickThrottle;

import app.handlers.KeyboardUtils;

import app.flow.ListenerAdapter;

import app.trade.config.OrderCache;

import auth.LoginType;

/**
 * Activity 内部控件/操作的点击处理器，用于处理多种点击事件逻辑。
 * 支持以下逻辑类型（通过 kind 字段区分）：
 * 0: 弹出杠杆选择对话框；
 * 1: 弹出品种选择弹窗；
 * 其他: 以 Facebook 注册方式查询设备注册状态。
 */
public final class SelectLeverageClickListener implements View.OnClickListener {
    public final Object target;  // 目标对象，一般是业务组件或容器
    public final int kind;  // 逻辑类型标识

    public SelectLeverageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OpenPositionActivity activity = (OpenPositionActivity) target;
                if (!sWWswss.sssWsssssw(view)) {
                    return;
                }
                List<Integer> leverageList = activity.leverageList;
                // Without a leverage list, no dialog is shown.
                if (leverageList == null) {
                    return;
                }
                InstrumentInfo i = activity.instrumentInfo;
                // hasFreeOvernight is true only when instrumentInfo exists and reports part
                // overnight.
                boolean isOvernight = i != null && i.isPartOvernight();
                int index = -1;
                if (activity.symbol != null) {
                    // index stays -1 when symbol is null or its cached leverage is not in the
                    // list.
                    index = leverageList.indexOf(OrderCache.getLeverage(activity.symbol));
                }
                SelectLeveragePop pop = new SelectLeveragePop();
                pop.leverageList = leverageList;
                pop.hasFreeOvernight = isOvernight;
                // Because the test is index > 0, a match at position 0 leaves the pop's default
                // selection. For example, with leverages [10, 50, 100], a current leverage of 50
                // gives index 1 and preselects it, while a current leverage of 10 gives index 0
                // and sets nothing.
                if (index > 0) {
                    pop.selectedPosition = index;
                }
                // Tab selections are routed to a ListenerAdapter built from the activity with kind
                // 2.
                pop.tabSelectListener = new ListenerAdapter(activity, 2);
                pop.show(activity.getSupportFragmentManager(), "leverageDialog");
                break;
            case 1:
                SearchActivity activity1 = (SearchActivity) target;
                // The keyboard is hidden before the symbol popup opens.
                KeyboardUtils.hideKeyboardFromActivity(activity1);
                ((SelectSymbolsPop) activity1.selectSymbolsPop.getValue()).showPopupWindow();
                break;
            default:
                RegisterFragment fragment = (RegisterFragment) target;
                // Clicks rejected by ClickThrottle with a 500 ms window return before any request.
                if (ClickThrottle.isThrottled(view, 500)) return;
                LoginMarker loginActivity = fragment.loginActivityRef;
                // A null loginActivityRef skips the request silently. A non-null one must be a
                // LoginActivity, or the cast fails.
                if (loginActivity != null) {
                    ((LoginActivity) loginActivity).getPresenter().getDeviceRegisterStatus(LoginType.REGISTER_FACEBOOK);
                }
                break;
        }
    }

}
