/*
 * Non-cancelable, centered dialog with a fixed failure message and one retry button wired to
 * DialogClickHandler with code 1. Both constructors run initViews, which also takes userProvider
 * and peldaVik from ServiceRegistry. The FragmentActivity constructor then registers the device
 * through DeviceRegisterHelper, passing whether a password is set and an ErrorCallBack for this
 * dialog. The static show builds the dialog, shows it only when allowed, and wraps it in an
 * Observable.
 */
package app.flow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.ssWssWsWWw_2;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;

import service.registry.ServiceRegistry;

import app.handlers.ScreenUtils;

import app.dialog2.DeviceRegisterHelper;
import app.dialog2.DialogClickHandler;

import io.reactivex.Observable;

public final class SingleButtonDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;
    public IUserProvider userProvider;
    public IPeldaVik peldaVik;
    public TextView contentText;
    public TextView retryButton;

    public SingleButtonDialog(Activity context) {
        super(context);
        initViews();
    }

    public SingleButtonDialog(FragmentActivity context) {
        super(context);
        initViews();
        // Must run after initViews, which is where userProvider is assigned; calling it earlier
        // would dereference a null field.
        DeviceRegisterHelper.register(userProvider.isPasswordSet(), new ErrorCallBack(this));
    }

    /**
     * The dialog is always built and wrapped in the returned Observable. It is only shown while the
     * activity is alive and not finishing.
     */
    public static Observable show(FragmentActivity context) {
        SingleButtonDialog dialog = new SingleButtonDialog(context);
        // Showing a dialog on a destroyed or finishing activity can fail with a window token
        // error, hence the guard; the constructor's device registration runs even when the dialog
        // stays hidden.
        if (context != null && !context.isDestroyed() && !context.isFinishing()) {
            dialog.show();
        }
        return Observable.create(new ssWssWsWWw_2(dialog));
    }

    public final void initViews() {
        // Neither back nor an outside touch closes the dialog, so closing it is left to the
        // button's handler.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.setContentView(R.layout.dialog_button_single);

        Window window = getWindow();
        if (window != null) {
            // Width is five sixths of the screen, e.g. 1080 px gives 900. Multiplying before
            // dividing leaves integer truncation to the last step only.
            int width = ScreenUtils.getScreenWidth() * 5 / 6;
            window.setGravity(Gravity.CENTER);
            // A transparent color drawable replaces the default window background, so only the
            // layout's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = width;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Passing the edited params back applies the new width and height to the window.
            onWindowAttributesChanged(layoutParams);
            setCanceledOnTouchOutside(false);
        }
        userProvider = ServiceRegistry.getInstance().userProvider;
        peldaVik = ServiceRegistry.getInstance().peldaVik;
        // findViewById relies on setContentView having already run above.
        contentText = findViewById(R.id.tvCenterContent);
        contentText.setText(R.string.msg_get_fail_try_again);
        retryButton = findViewById(R.id.tvSingleBtn);
        retryButton.setText(R.string.all_retry);
        retryButton.setOnClickListener(new DialogClickHandler(this, 1));
    }
}
