/*
 * Binds the activity's five views by resource id to its public fields and clears them again on
 * unbind. The constructor stores the target so that unbind can null the same fields later. Each
 * lookup passes a field description that is used in the error when a view is missing or has the
 * wrong type. unbind works once; a second call finds target null and throws.
 */
package com.zalnotix.module.user.message.notifications.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.user.R;

public class NotificationDetailsActivity_ViewBinding implements Unbinder {
    public NotificationDetailsActivity target;

    @UiThread
    public NotificationDetailsActivity_ViewBinding(NotificationDetailsActivity notificationDetailsActivity, View view) {
        this.target = notificationDetailsActivity;
        // Each lookup is required: a missing id or a wrong widget type fails the binding instead
        // of leaving a null field.
        notificationDetailsActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        notificationDetailsActivity.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_Time, "field 'mTvTime'", TextView.class);
        notificationDetailsActivity.mTvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'mTvContent'", TextView.class);
        notificationDetailsActivity.loadLayout = Utils.findRequiredViewAsType(view, R.id.loadLayout, "field 'loadLayout'", LoadLayout.class);
        notificationDetailsActivity.webViewFl = Utils.findRequiredViewAsType(view, R.id.webViewFl, "field 'webViewFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        NotificationDetailsActivity notificationDetailsActivity = this.target;
        if (notificationDetailsActivity != null) {
            // target is cleared first, so any later unbind call reaches the exception below.
            this.target = null;
            notificationDetailsActivity.mTvTitle = null;
            notificationDetailsActivity.mTvTime = null;
            notificationDetailsActivity.mTvContent = null;
            notificationDetailsActivity.loadLayout = null;
            notificationDetailsActivity.webViewFl = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
