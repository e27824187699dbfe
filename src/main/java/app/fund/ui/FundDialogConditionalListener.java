/*
 * Button callback that opens OpenAccountDialog on the held FundActivity. The dialog type depends
 * on the user's session state when the button is clicked, not when the listener is created.
 */
package app.fund.ui;

import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.trade.funds.view.FundActivity;

import app.handlers.DialogUtils;

import app.flow.OpenAccountDialog;

/**
 * 对话框回调：按用户状态以类型 7 或 5 弹出 OpenAccountDialog。
 */
public final class FundDialogConditionalListener implements DialogUtils.ButtonCallback {

    /**
     * 用户信息提供者，用于判断是否存在有效会话。
     */
    public final IUserProvider userProvider;

    /**
     * 持有的 Activity 引用，用于创建对话框与访问上下文。
     */
    public final FundActivity activity;

    /**
     * 构造器
     */
    public FundDialogConditionalListener(IUserProvider userProvider, FundActivity activity) {
        this.userProvider = userProvider;
        this.activity = activity;
    }

    /**
     * 会话有效时弹出类型 7 的开户对话框，否则为类型 5。
     */
    @Override
    public final void onButtonClick() {
        // isSessionValid is queried on every click, so a session that expires after this listener
        // is built yields type 5 at click time. A new dialog is built each time.
        new OpenAccountDialog(activity, userProvider.isSessionValid()
                ? 7
                : 5)
                .show();
    }

}
