/*
 * A bottom popup for contacting a service account through a chat app. The constructor configures a
 * dimmed backdrop that ignores outside touches. onViewCreated binds the views through initView.
 * setServiceInfo must run after that and before any click, because it fills the logo and banner
 * views and stores the ServiceInfo that onClick and openServiceApp read. Clicks close the popup,
 * copy the service id to the clipboard, or open the app named by the service type. Showing and
 * dismissing slide from and to the bottom over 200 ms.
 */
package com.zalnotix.module.core.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.zalnotix.app.main.view.MainActivity;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.ServiceInfo;

import razerdp.basepopup.BasePopupWindow;

import app.handlers.ToastHelper;
import app.handlers.ScreenUtils;
import app.handlers.AppInfoUtils;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class ContactServicePop extends BasePopupWindow implements View.OnClickListener {


    public ImageView serviceLogo;

    /**
     * Two alternative banners. setServiceInfo makes one visible when its index is 0 or 1, and any
     * other index leaves both as they were.
     */
    public View congratulation2WView;
    public View congratulation9DollarView;

    /**
     * Read without a null check by onClick and openServiceApp, so it must be set through
     * setServiceInfo first.
     */
    public ServiceInfo serviceInfo;

    public ContactServicePop(MainActivity activity) {
        super(activity);

        // Any exception during setup is swallowed, so the constructor always returns, even if
        // content or options were not applied.
        try {
            setContentView(R.layout.layout_contact_service);
            // Translucent black in ARGB form, dimming the screen behind the popup.
            setBackgroundColor(0x99000000);
            // Together with the next line, outside taps neither reach views below nor close the
            // popup, so ivClose is the only way to close it here.
            setOutSideTouchable(false);
            setOutSideDismiss(false);
            setPopupGravity(Gravity.BOTTOM);
        } catch (Exception e) {

        }
    }


    /**
     * Called from onViewCreated, so the content view exists when the ids are looked up.
     */
    private void initView(View view) {
        view.findViewById(R.id.ivClose).setOnClickListener(this);
        view.findViewById(R.id.tvGetServiceId).setOnClickListener(this);


        serviceLogo = view.findViewById(R.id.ivService);

        view.findViewById(R.id.btnAddService2W).setOnClickListener(this);
        view.findViewById(R.id.btnAddService9Dollar).setOnClickListener(this);

        congratulation2WView = view.findViewById(R.id.llCongratulation2W);
        congratulation9DollarView = view.findViewById(R.id.llCongratulation9Dollar);

    }


    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            // The isShowing guard skips dismiss when the popup is already hidden.
            if (isShowing()) {
                dismiss();
            }
        } else if (id == R.id.tvGetServiceId) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is null; only the service id is copied.
            ClipData data = ClipData.newPlainText(null, serviceInfo.getId());
            clipboard.setPrimaryClip(data);

            String message = getContext().getString(R.string.copy_success);
            try {

                if (!TextUtils.isEmpty(message)) {
                    // Places the toast horizontally centred, with a 100 dp offset.
                    ToastUtils.setGravity(Gravity.CENTER_HORIZONTAL, 0, ScreenUtils.dp2px(100.0F));
                    ToastUtils.show(message);
                }
            } catch (Exception e) {

            }

        } else if (id == R.id.btnAddService2W || id == R.id.btnAddService9Dollar) {
            // Both buttons open the same app; only the banner shown differs between them.
            openServiceApp(serviceInfo);
        }

    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        TranslationConfig config = new TranslationConfig();
        config.to(Direction.BOTTOM);
        config.duration(200);
        builder.withTranslation(config);
        return builder.toDismiss();
    }


    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        TranslationConfig config = new TranslationConfig();
        config.from(Direction.BOTTOM);
        config.duration(200);
        builder.withTranslation(config);
        return builder.toShow();

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        initView(view);
    }

    public final void openServiceApp(ServiceInfo serviceInfo) {
        // Types are matched exactly and case-sensitively. Any other type does nothing.
        if ("line".equals(serviceInfo.getType())) {//line
            if (!AppInfoUtils.isPackageInstalled("jp.naver.line.android")) {
                ToastHelper.showToast(getContext().getString(R.string.tip_install_no_line));
                return;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The title is parsed as the URI to open, and setPackage restricts handling to
                // that app.
                intent.setData(Uri.parse(serviceInfo.getTitle()));
                intent.setPackage("jp.naver.line.android");
                // Exceptions from startActivity, such as no matching activity, are swallowed
                // silently.
                getContext().startActivity(intent);
            } catch (Exception e) {

            }

        } else if ("telegram".equals(serviceInfo.getType())) {//telegram
            if (!AppInfoUtils.isPackageInstalled("org.telegram.messenger")) {
                ToastHelper.showToast(getContext().getString(R.string.tip_install_no_telegram));
                return;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(serviceInfo.getTitle()));
                intent.setPackage("org.telegram.messenger");
                getContext().startActivity(intent);
            } catch (Exception e) {
            }

        } else if ("whatsapp".equals(serviceInfo.getType())) {//whatsapp
            if (!AppInfoUtils.isPackageInstalled("com.whatsapp")) {
                ToastHelper.showToast(getContext().getString(R.string.tip_install_no_whatsapp));
                return;
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(serviceInfo.getTitle()));
                // No package is set here, so any installed app that handles the URI may receive
                // it.
                getContext().startActivity(intent);
            } catch (Exception e) {

            }
        }
    }


    /**
     * 显示领奖窗口
     *
     * @param index 0 显示2w  1 显示9美金
     */
    public final void setServiceInfo(ServiceInfo serviceInfo, int index) {
        this.serviceInfo = serviceInfo;
        if (index == 0) {
            congratulation2WView.setVisibility(View.VISIBLE);
            congratulation9DollarView.setVisibility(View.GONE);
        } else if (index == 1) {
            congratulation2WView.setVisibility(View.GONE);
            congratulation9DollarView.setVisibility(View.VISIBLE);
        }

        // A type other than the three listed keeps whatever logo was set before.
        String type = this.serviceInfo.getType();
        if ("line".equals(type)) {
            serviceLogo.setImageResource(R.drawable.ic_service_logo_line);
        } else if ("telegram".equals(type)) {
            serviceLogo.setImageResource(R.drawable.ic_service_logo_telegram);
        } else if ("whatsapp".equals(type)) {
            serviceLogo.setImageResource(R.drawable.ic_service_logo_whatsapp);
        }
    }
}
