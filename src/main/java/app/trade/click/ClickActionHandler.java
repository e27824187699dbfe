/*
 * One click listener class whose behaviour is fixed by kind at construction. Target must match
 * kind: 0 needs an OpenPositionActivity, 1 a PhoneBindActivity, and any other value a
 * RegisterFragment, or the cast fails. Each branch first checks a guard and returns without acting
 * if the guard rejects the click.
 */
package app.trade.click;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.core.widgets.countrypicker.CountryPickDialog;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import binding.PhoneBindCountryCallback;

import app.util.ClickThrottle;

import app.handlers.DialogUtils;

import auth.LoginType;

/**
 * Activity 内部控件/操作的点击处理器，用于处理多种点击事件逻辑。
 * 支持以下逻辑类型（通过 kind 字段区分）：
 * 0: 显示保证金说明对话框；
 * 1: 选择国家/地区（用于手机号前缀）；
 * 其他: 切换到手机注册模式并更新界面。
 */
public final class ClickActionHandler implements View.OnClickListener {
    public final Object target;  // 目标对象，一般是业务组件或容器
    public final int kind;  // 逻辑类型标识

    public ClickActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OpenPositionActivity activity = (OpenPositionActivity) target;
                // The margin explanation dialog appears only when sWWswss.sssWsssssw(view) returns
                // true.
                if (!sWWswss.sssWsssssw(view)) {
                    return;
                }
                // The dialog's title, message and button text all come from string resources.
                DialogUtils.showMessageDialog(activity, activity.getString(R.string.text_hint), activity.getString(R.string.margin_detail_desc), activity.getString(R.string.verify_ok_btn));
                break;
            case 1:
                PhoneBindActivity activity1 = (PhoneBindActivity) target;
                // This branch returns when ClickThrottle.isThrottled(view, 1000) is true, using
                // 1000 where the register branch uses 500.
                if (ClickThrottle.isThrottled(view, 1000)) return;
                CountryPickDialog showCountryPicker = new CountryPickDialog(activity1, new PhoneBindCountryCallback(activity1));
                showCountryPicker.show();
                break;
            default:
                RegisterFragment fragment = (RegisterFragment) target;
                if (ClickThrottle.isThrottled(view, 500)) return;
                // registerKind is changed first, then field visibility and the register button are
                // refreshed in that order.
                fragment.registerKind = LoginType.REGISTER_PHONE;
                fragment.updateFieldVisibility();
                fragment.updateRegisterButton();
                break;
        }
    }
}
