/*
 * Static helpers that show prompts for funding, verification and account states. Each one first
 * returns on a null activity, then reads its texts from resources. Most hand layout and buttons to
 * DialogUtils, wiring either a caller's callback, a lambda that opens a WebActivity page, or an
 * OpenAccountDialog. The freeze prompt and the WebView input prompt build their own Dialog from a
 * layout. The input prompt is returned unshown and sized through configureDialogWindow, while the
 * freeze prompt shows itself.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.R;
import com.zalnotix.module.core.web.WebActivity;

import app.handlers.DialogButtonListener;
import app.handlers.DialogClickListener;
import app.handlers.DialogConfirmListener;
import app.handlers.DialogUtils;
import app.handlers.ScreenUtils;

import app.flow.OpenAccountDialog;

import config.ApiManager;

public final class PromptDialogs {

    /**
     * Show unverified bank account prompt dialog
     */
    public static void showUnverifiedBankPrompt(Activity activity, DialogUtils.ConfirmCallback onVerifyCallback) {
        // A null activity means no dialog is shown and the callback never runs. The same guard
        // opens every helper here, since each needs the activity for string lookups and as the
        // dialog's owner.
        if (activity == null) {
            return;
        }
        // onVerifyCallback goes to DialogUtils unchanged, so what the single button does is
        // decided by the caller.
        DialogUtils.showSingleButtonDialog(activity, "",
                activity.getString(R.string.unverified_bank_account_prompt),
                activity.getString(R.string.funds_verify_now), onVerifyCallback);
    }

    /**
     * Show add bank account prompt dialog
     */
    public static void showAddBankPrompt(Activity activity, DialogUtils.ConfirmCallback onAddCallback) {
        if (activity == null) {
            return;
        }
        DialogUtils.showSingleButtonDialog(activity, "",
                activity.getString(R.string.add_bank_account_prompt),
                activity.getString(R.string.add_verify_now), onAddCallback);
    }

    /**
     * Show unlimit withdraw prompt dialog (verify to remove withdrawal limits)
     */
    public static void showUnlimitWithdrawPrompt(Activity activity, DialogUtils.ButtonCallback onVerifyCallback) {
        if (activity == null) {
            return;
        }
        // Null is passed in the slot before onVerifyCallback, so the caller's callback is the only
        // one supplied; the button texts are verify_ok_btn then unlimit_right_now.
        DialogUtils.showCenterTwoButtonDialog(activity, "",
                activity.getString(R.string.verify_to_unlimit_withdraw), activity.getString(R.string.verify_ok_btn),
                activity.getString(R.string.unlimit_right_now), null, onVerifyCallback);
    }

    /**
     * Show freeze prompt dialog (account frozen, go to verify)
     */
    public static void showFreezePromptDialog(Activity activity, String verifyUrl) {
        if (activity == null) {
            return;
        }
        String title = activity.getString(R.string.freeze_promot_title);
        String message = activity.getString(R.string.freeze_promot_msg);
        String okText = activity.getString(R.string.go_to_verify);
        String cancelText = activity.getString(R.string.btn_verify_later);

        // Created before the dialog so the click listener can capture it; it opens verifyUrl in a
        // WebActivity started from this activity.
        DialogUtils.ConfirmCallback onVerifyCallback = () ->
                WebActivity.Launcher.startInActivity(activity, verifyUrl);

        Dialog displayDialog = new Dialog(activity, R.style.AlertDialogStyle);
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_multi_register, null, false);
        displayDialog.setContentView(content);
        // Not cancelable: neither the back key nor an outside touch dismisses it, so the user has
        // to press one of the two buttons.
        displayDialog.setCancelable(false);
        Window window = displayDialog.getWindow();
        if (window != null) {
            // 82% of the screen width, truncated by the int cast: a 1080 px screen gives 885.6, so
            // 885 px.
            int width = (int) (ScreenUtils.getScreenWidth() * 0.82);
            DialogUtils.applyDialogWindow(window, displayDialog, width);
        }

        TextView tvTitle = content.findViewById(R.id.tvTitle);
        TextView tvCenterContent = content.findViewById(R.id.tvCenterContent);
        TextView tvCancel = content.findViewById(R.id.tvCancel);
        TextView tvCommit = content.findViewById(R.id.tvCommit);

        tvTitle.setText(title);
        tvCenterContent.setText(message);
        // tvCancel carries the go-to-verify text and gets the verify callback below, while
        // tvCommit carries the verify-later text with a null callback. Text and listener changes
        // must stay on the same view.
        tvCancel.setText(okText);
        tvCommit.setText(cancelText);

        tvCancel.setOnClickListener(new DialogClickListener(0, displayDialog, onVerifyCallback));
        tvCommit.setOnClickListener(new DialogConfirmListener(0, displayDialog, null));

        if (!displayDialog.isShowing()) {
            displayDialog.show();
        }
    }

    /**
     * Show deposit verification prompt
     */
    public static void showDepositVerifyPrompt(Activity activity, DialogUtils.ButtonCallback onVerifyCallback) {
        if (activity == null) {
            return;
        }
        // Same shape as showUnlimitWithdrawPrompt: null in the slot before the caller's callback,
        // with verify_to_deposit as the message.
        DialogUtils.showCenterTwoButtonDialog(activity, "", activity.getString(R.string.verify_to_deposit),
                activity.getString(R.string.verify_ok_btn), activity.getString(R.string.complete_right_now),
                null, onVerifyCallback);
    }

    /**
     * Show pending withdrawal dialog
     */
    public static void showWithdrawPendingDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // The callback opens the withdrawal history page at apiBase plus the transactions path
        // filtered by type=WITHDRAW; the true flag is passed straight to
        // WebActivity.Launcher.start.
        DialogUtils.showNormalTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                activity.getString(R.string.withdraw_pending_tip),
                activity.getString(R.string.all_cancel),
                activity.getString(R.string.btn_view),
                () -> WebActivity.Launcher.start(activity, ApiManager.getInstance().apiBase + "/h5/payment/history/transactions?type=WITHDRAW", true));
    }

    /**
     * Show unable-to-withdraw dialog with reason
     */
    public static void showUnableWithdrawDialog(Activity activity, String reasonTitle, String reasonContent) {
        if (activity == null) {
            return;
        }
        // String.format fills the unable_withdraw_prompt template's specifiers with reasonTitle,
        // then reasonContent, in that order. The callback opens the URL that sWsswsWs_2.ssWssssw
        // returns for "chat-online.html".
        DialogUtils.showNormalTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                String.format(activity.getString(R.string.unable_withdraw_prompt), reasonTitle, reasonContent),
                activity.getString(R.string.fund_decide_later),
                activity.getString(R.string.contract_online_customer_service),
                () -> WebActivity.Launcher.start(activity, sWsswsWs_2.ssWssssw("chat-online.html"), true));
    }

    /**
     * Show cancel withdrawal prompt dialog
     */
    public static void showCancelWithdrawDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // Confirming opens the same type=WITHDRAW history URL as showWithdrawPendingDialog.
        DialogUtils.showNormalTwoButtonDialog(activity, "",
                activity.getString(R.string.deposite_cancle_withdraw_tip),
                activity.getString(R.string.all_cancel),
                activity.getString(R.string.all_commit),
                () -> WebActivity.Launcher.start(activity, ApiManager.getInstance().apiBase + "/h5/payment/history/transactions?type=WITHDRAW", true));
    }

    /**
     * Show forbidden account dialog
     */
    public static void showForbiddenAccountDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // Opens the same "chat-online.html" page as showUnableWithdrawDialog, through the center
        // variant with null in the slot before the callback.
        DialogUtils.showCenterTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                activity.getString(R.string.forbidden_account_prompt),
                activity.getString(R.string.btn_next_time),
                activity.getString(R.string.contract_online_customer_service),
                null,
                () -> WebActivity.Launcher.start(activity, sWsswsWs_2.ssWssssw("chat-online.html"), true));
    }

    /**
     * Show deposit limit prompt
     */
    public static void showDepositLimitPrompt(Activity activity, DialogUtils.ButtonCallback onConfirmCallback) {
        if (activity == null) {
            return;
        }
        // The normal two-button helper has no null slot, so onConfirmCallback is passed straight
        // through.
        DialogUtils.showNormalTwoButtonDialog(activity, "",
                activity.getString(R.string.deposit_number_limit),
                activity.getString(R.string.verify_ok_btn),
                activity.getString(R.string.unlimit_right_now),
                onConfirmCallback);
    }

    /**
     * Show real account switch dialog
     */
    public static void showRealSwitchDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        DialogUtils.showCenterTwoButtonDialog(activity, "",
                activity.getString(R.string.fund_switch_real_title),
                activity.getString(R.string.all_cancel),
                activity.getString(R.string.all_commit),
                null,
                () -> {
                    // The OpenAccountDialog is created only when the callback runs, so dismissing
                    // the prompt builds nothing; the 1 is passed to its constructor as is.
                    OpenAccountDialog openAccountDialog = new OpenAccountDialog(activity, 1);
                    openAccountDialog.show();
                });
    }

    /**
     * H5 prompt dialog (input)
     */
    public static Dialog createInputDialog(FragmentActivity fragmentActivity, String message,
                                           String defaultValue, String negativeButtonText, String positiveButtonText,
                                           JsPromptResult jsResult) {
        // Returns null for a null activity, so callers must check before use; otherwise the dialog
        // comes back unshown and the caller must call show().
        if (fragmentActivity == null) {
            return null;
        }
        Dialog displayDialog = new Dialog(fragmentActivity, com.zalnotix.module.core.R.style.AlertDialogStyle);
        View view = LayoutInflater.from(fragmentActivity)
                .inflate(com.zalnotix.module.core.R.layout.dialog_buttons_center_input, null, false);
        displayDialog.setContentView(view);
        // A WebView JsPromptResult must be confirmed or cancelled for the page's prompt() call to
        // return. A back-key cancel routes here so the page is not left waiting; outside touches
        // are already disabled by configureDialogWindow.
        displayDialog.setOnCancelListener(dialog -> jsResult.cancel());

        Window window = displayDialog.getWindow();
        if (window != null) {
            // Integer math with the multiply first: 1080 * 4 / 5 = 864 px, whereas 4 / 5 on its
            // own would be 0.
            int width = ScreenUtils.getScreenWidth() * 4 / 5;
            configureDialogWindow(window, displayDialog, width);
        }
        EditText editInput = view.findViewById(com.zalnotix.module.core.R.id.etInput);
        TextView tvNegative = view.findViewById(com.zalnotix.module.core.R.id.tvCancel);
        TextView tvPositive = view.findViewById(com.zalnotix.module.core.R.id.tvCommit);

        // The message becomes the input's hint, not fixed text; an empty or null message falls
        // back to the h5_prompt_input_hint resource.
        if (!TextUtils.isEmpty(message)) {
            editInput.setHint(message);
        } else {
            editInput.setHint(fragmentActivity.getString(R.string.h5_prompt_input_hint));
        }
        // A prefilled value puts the cursor after its last character, e.g. "abc" gives selection
        // 3; an empty default leaves the field blank.
        if (!TextUtils.isEmpty(defaultValue)) {
            editInput.setText(defaultValue);
            editInput.setSelection(defaultValue.length());
        }
        tvNegative.setText(negativeButtonText);
        tvPositive.setText(positiveButtonText);
        // The watcher is handed the positive button and the activity, and each edit to the input
        // reaches it.
        editInput.addTextChangedListener(new AmountTextWatcher(tvPositive, fragmentActivity));

        // Both buttons get the same jsResult and dialog; the positive listener also receives the
        // EditText itself rather than a string.
        tvNegative.setOnClickListener(new DialogButtonListener(jsResult, displayDialog));
        tvPositive.setOnClickListener(new PromptConfirmListener(jsResult, editInput, displayDialog));
        return displayDialog;
    }

    /**
     * Show manual limit withdrawal prompt
     */
    public static void showManualLimitPrompt(Activity activity) {
        if (activity == null) {
            return;
        }
        // Message-only dialog with a single verify_ok_btn text and no callback.
        DialogUtils.showMessageDialog(activity, "",
                activity.getString(R.string.manual_limit_withdraw_prompt),
                activity.getString(R.string.verify_ok_btn));
    }

    /**
     * Error 10025 of the deposit and withdraw checks: funding is closed for this account; the
     * prompt leads to online customer service.
     */
    public static void showErrorCode10025Dialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // Opens the same customer-service URL as the other customer-service prompts here.
        DialogUtils.showNormalTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                activity.getString(R.string.error_10025_prompt),
                activity.getString(R.string.btn_next_time),
                activity.getString(R.string.contract_online_customer_service),
                () -> WebActivity.Launcher.start(activity, sWsswsWs_2.ssWssssw("chat-online.html"), true));
    }

    /**
     * Show pending deposit dialog (error 20019 of the deposit check); "view" opens the deposit history
     */
    public static void showDepositPendingDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        // Same pattern as showWithdrawPendingDialog, but the history URL filters type=DEPOSIT.
        DialogUtils.showNormalTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                activity.getString(R.string.deposit_pending_tip),
                activity.getString(R.string.all_cancel),
                activity.getString(R.string.btn_view),
                () -> WebActivity.Launcher.start(activity, ApiManager.getInstance().apiBase + "/h5/payment/history/transactions?type=DEPOSIT", true));
    }

    /**
     * Identity documents under review; "view" opens the verification page at url
     */
    public static void showReviewDialog(Activity activity, String url) {
        if (activity == null) {
            return;
        }
        // Unlike the customer-service prompts, this passes the caller's url to startInActivity,
        // the same launcher call the freeze prompt uses.
        DialogUtils.showNormalTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                activity.getString(R.string.verify_under_review_tip),
                activity.getString(R.string.all_cancel),
                activity.getString(R.string.btn_view),
                () -> WebActivity.Launcher.startInActivity(activity, url));
    }

    /**
     * Identity verification rejected; the prompt leads to online customer service
     */
    public static void showRejectedDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        DialogUtils.showNormalTwoButtonDialog(activity,
                activity.getString(R.string.text_hint),
                activity.getString(R.string.verify_rejected_tip),
                activity.getString(R.string.btn_next_time),
                activity.getString(R.string.contract_online_customer_service),
                () -> WebActivity.Launcher.start(activity, sWsswsWs_2.ssWssssw("chat-online.html"), true));
    }

    /**
     * Centres the window at the given pixel width with wrap-content height, and
     * onWindowAttributesChanged pushes the changed params to the window. Outside touches stop
     * cancelling, but the back key still cancels unless setCancelable(false) is also called.
     */
    public static void configureDialogWindow(Window window, Dialog dialog, int width) {
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(false);
    }
}
