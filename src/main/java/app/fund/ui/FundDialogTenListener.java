/*
 * Confirm callback, not a button callback, that opens OpenAccountDialog with type 10 on the held
 * FundActivity.
 */
package app.fund.ui;

import com.zalnotix.module.trade.funds.view.FundActivity;

import app.handlers.DialogUtils;

import app.flow.OpenAccountDialog;

/**
 * 对话框按钮回调：以类型 10 弹出 OpenAccountDialog。
 */
public final class FundDialogTenListener implements DialogUtils.ConfirmCallback {

    /**
     * 持有的 Activity 引用，用于创建对话框与访问上下文。
     */
    public final FundActivity activity;

    /**
     * 以 Activity 的上下文弹出类型为 10 的开户对话框。
     */
    @Override
    public final void onConfirm() {
        // A fresh dialog instance is built and shown on every confirm.
        new OpenAccountDialog(activity, 10).show();
    }

    /**
     * 构造器
     */
    public FundDialogTenListener(FundActivity activity) {
        this.activity = activity;
    }
}
