/*
 * LiveData observer with two branches chosen by kind. Kind 0 configures ApiManager with the app
 * host IP from UnionHostData and then calls onHostReady on the splash activity. Any other kind
 * enables or disables the price alert screen's tvSubmit view from a Boolean.
 */
package app.splash;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalnotix.app.splash.model.UnionHostData;
import com.zalnotix.app.splash.view.SplashActivity;
import com.zalnotix.module.base.ui.activity.BaseActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.alert.PriceAlertActivity;

import config.ApiManager;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSubmitObserver implements Observer {
    /**
     * 0 is the splash branch and any other value the price alert branch; activity must match the
     * branch or the cast throws.
     */
    public final int kind;
    public final BaseActivity activity;

    public PriceSubmitObserver(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                SplashActivity this$0 = (SplashActivity) activity;
                UnionHostData it = (UnionHostData) obj;
                int i = SplashActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Done before onHostReady, so ApiManager already carries the new IP when that
                // runs.
                ApiManager.getInstance().configure(it.getAppHost().getIp(), false);
                this$0.onHostReady();
                break;
            }
            default: {
                PriceAlertActivity this$02 = (PriceAlertActivity) activity;
                Boolean it2 = (Boolean) obj;
                int i2 = PriceAlertActivity.initialCode;
                Intrinsics.checkNotNullParameter(this$02, "this$0");

                // Looked up by id through the activity's view cache and cast to TextView. True
                // enables the submit view and false disables it, while a null value fails the
                // check below.
                View cachedView = this$02.getCachedView(R.id.tvSubmit);
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                ((TextView) cachedView).setEnabled(it2.booleanValue());
            }
        }
    }
}
