/*
 * Non-cancelable loading dialog that shows a Lottie animation centred in a transparent window, and
 * stops the animation when the dialog leaves the window.
 */
package app.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnotix.module.base.R;

public class LoadingDialog extends BaseLayoutDialog {

    /**
     * Set from initView while the base constructor runs. A field initializer here would run after
     * that and overwrite the value.
     */
    public LottieAnimationView loadingView;

    public LoadingDialog(final Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayout() {
        // getLayout is called first in the base constructor, before setContentView, so the window
        // size, gravity and background are set up here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable());
        setCanceledOnTouchOutside(false);
        return R.layout.base_dialog_load;
    }

    @Override
    public void initView() {
        // initView is the first hook the base constructor runs after setContentView, so the view
        // lookup happens here.
        loadingView = findViewById(R.id.lavLoad);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingView != null) loadingView.cancelAnimation();
    }

}
