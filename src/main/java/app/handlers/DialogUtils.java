/*
 * Builds the app's modal dialogs from layout resources: each builder inflates a one- or two-button
 * layout into a Dialog styled with R.style.AlertDialogStyle, sizes and centers its window through
 * applyDialogWindow, fills the title, body and button texts, then wires the buttons. The show
 * methods display the dialog at once and pass each button's click, with the dialog and the
 * caller's optional callback, to a listener class. The create methods return the dialog unshown,
 * so the caller must show and dismiss it. A null activity makes every builder do nothing,
 * returning null where a Dialog is expected.
 */
package app.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnotix.module.base.R;

import app.main.click.AppStartupListener;

import app.dialog.DialogClickListener;

public class DialogUtils {
    /**
     * Shows a one-button dialog at once; the nullable ConfirmCallback is handed with the dialog to
     * DialogDismissListener2, so what a click does is decided there.
     */
    public static void showSingleButtonDialog(Activity activity, String title, String content, String buttonText, @Nullable ConfirmCallback callback) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        // Inflating with a null parent drops the layout root's own size params, which is why the
        // window width is set explicitly below.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_button_single, null, false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            // Width is 80% of the screen: multiplying before dividing keeps integer math from
            // truncating 4/5 to 0, so a 1080 px screen gives 1080 * 4 / 5 = 864 px. When getWindow
            // returns null this sizing is skipped.
            applyDialogWindow(window, dialog, ScreenUtils.getScreenWidth() * 4 / 5);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvCenterContent);
        TextView tvBtn = view.findViewById(R.id.tvSingleBtn);
        tvContent.setText(content);
        tvTitle.setText(title);
        tvBtn.setText(buttonText);
        tvBtn.setOnClickListener(new DialogDismissListener2(dialog, callback));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Returns the dialog unshown, so the caller must call show(); the listener is attached
     * directly and nothing here dismisses the dialog on click, so the listener has to.
     */
    @Deprecated
    public static Dialog createSingleButtonDialog(Activity activity, String title, String content, String buttonText, View.OnClickListener listener) {
        if (activity == null) {
            return null;
        }
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_button_single, null, false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if(window != null) {
            applyDialogWindow(window, dialog, ScreenUtils.getScreenWidth() * 4 / 5);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvCenterContent);
        TextView tvBtn = view.findViewById(R.id.tvSingleBtn);
        tvContent.setText(content);
        tvTitle.setText(title);
        tvBtn.setText(buttonText);
        tvBtn.setOnClickListener(listener);
        return dialog;
    }

    /**
     * The left button gets DialogDismissCallbackListener with the AppStartupListener and the right
     * button gets DialogDismissAltListener with the ButtonCallback; either callback may be null.
     */
    public static void showCenterTwoButtonDialog(Activity activity, String title, String content, String left, String right,
                                                 @Nullable AppStartupListener onClickListener, @Nullable ButtonCallback buttonCallback) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_buttons_center, null, false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            applyDialogWindow(window, dialog, ScreenUtils.getScreenWidth() * 4 / 5);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvCenterContent);
        TextView tvLeft = view.findViewById(R.id.tvCancel);
        TextView tvRight = view.findViewById(R.id.tvCommit);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new DialogDismissCallbackListener(dialog, onClickListener));
        tvRight.setOnClickListener(new DialogDismissAltListener(dialog, buttonCallback));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Uses the dialog_buttons_normal layout, whose body view is tvNormalContent rather than
     * tvCenterContent; only the right button carries a caller callback, while the left gets a
     * DialogClickListener with null and 1.
     */
    public static void showNormalTwoButtonDialog(Activity activity, String title, String content, String left, String right,
                                                 @Nullable ButtonCallback buttonCallback) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_buttons_normal, null, false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            applyDialogWindow(window, dialog, ScreenUtils.getScreenWidth() * 4 / 5);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvNormalContent);
        TextView tvLeft = view.findViewById(R.id.tvCancel);
        TextView tvRight = view.findViewById(R.id.tvCommit);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(new DialogClickListener(dialog, null, 1));
        tvRight.setOnClickListener(new DialogAnimateListener(dialog, buttonCallback));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    // Centers the dialog with the given width, wraps its height and disables cancel on outside touch.
    public static void applyDialogWindow(Window window, Dialog dialog, int width) {
        window.setGravity(Gravity.CENTER);
        // getAttributes returns the window's own params object, so setting its fields changes what
        // the window lays out with; onWindowAttributesChanged pushes them to the window manager
        // once the dialog is attached.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams);
        // Only outside touches are blocked; cancelability itself is left unchanged here, so the
        // back key can still cancel.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Same single-button layout as showSingleButtonDialog but with no caller callback; the button
     * only gets a DialogButtonListener bound to the dialog.
     */
    public static void showMessageDialog(Activity activity, String title, String content, String buttonText) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_button_single, null, false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            applyDialogWindow(window, dialog, ScreenUtils.getScreenWidth() * 4 / 5);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvCenterContent);
        TextView tvBtn = view.findViewById(R.id.tvSingleBtn);
        tvContent.setText(content);
        tvTitle.setText(title);
        tvBtn.setText(buttonText);
        tvBtn.setOnClickListener(new DialogButtonListener(dialog));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Both buttons share one listener, so it must tell them apart by view id (R.id.tvCancel on the
     * left, R.id.tvCommit on the right).
     */
    public static Dialog createCenterTwoButtonDialog(Activity activity, String title, String content, String left,
                                                     String right, View.OnClickListener listener) {
        if (activity == null) {
            return null;
        }

        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_buttons_center, null, false);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if(window != null) {
            applyDialogWindow(window, dialog, ScreenUtils.getScreenWidth() * 4 / 5);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvCenterContent);

        TextView tvLeft = view.findViewById(R.id.tvCancel);

        TextView tvRight = view.findViewById(R.id.tvCommit);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(left);
        tvRight.setText(right);
        tvLeft.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
        return dialog;
    }

    public interface ButtonCallback {
        void onButtonClick();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
