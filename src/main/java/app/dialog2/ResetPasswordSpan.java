/*
 * A clickable text span that sends the user to the reset-password screen matching how the account
 * was registered, then dismisses the dialog that shows the span. It is drawn in the primary color
 * with no underline.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnotix.module.core.R;

import service.registry.ServiceRegistry;

import router.ARouterHelper;

import auth.LoginType;

public final class ResetPasswordSpan extends ClickableSpan {

    public final Activity activity;
    public final Dialog dialog;

    public ResetPasswordSpan(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View widget) {

        // REGISTER_PHONE picks the mobile reset route; any other value, null included, picks the
        // email route.
        LoginType registerType = ServiceRegistry.getInstance().userProvider.getUserAccount();

        ARouterHelper.getInstance().build(
                registerType == LoginType.REGISTER_PHONE ? "/user/resetMobilePwdActivity"
                        : "/user/resetEmailPwdActivity")
                .navigation(activity);
        // The dismiss comes after navigation, which still uses the activity as its starting
        // context.
        dialog.dismiss();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after super, which applies the default link underline and color, so these two
        // settings override them.
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(activity, R.color.primary));
    }
}
