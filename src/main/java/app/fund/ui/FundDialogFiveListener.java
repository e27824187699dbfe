/*
 * Button callback that opens OpenAccountDialog with type 5 on the held FundActivity, whatever the
 * user's state.
 */
package app.fund.ui;

import com.zalnotix.module.trade.funds.view.FundActivity;

import app.handlers.DialogUtils;

import app.flow.OpenAccountDialog;

/**
 * 对话框回调：以类型 5 弹出 OpenAccountDialog。
 */
public final class FundDialogFiveListener implements DialogUtils.ButtonCallback {

    /**
     * 持有的 Activity 引用，用于创建对话框与访问上下文。
     */
    public final FundActivity activity;

    /**
     * 弹出类型为 5 的开户对话框。
     */
    @Override
    public final void onButtonClick() {
        // A fresh dialog is built on each click, so repeated clicks each show their own instance.
        new OpenAccountDialog(activity, 5).show();
    }


    /**
     * 构造器
     */
    public FundDialogFiveListener(FundActivity activity) {
        this.activity = activity;
    }
}
