/*
 * LiveData observer shared by two screens and chosen by kind. Kind 0, on the splash screen, points
 * ApiManager at the IP of the received UnionHostData's app host and then calls onHostReady. Any
 * other kind, on the price alert screen, shows or hides the priceBuy NumberView from a Boolean.
 */
package app.splash;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalnotix.app.splash.model.UnionHostData;
import com.zalnotix.app.splash.view.SplashActivity;
import com.zalnotix.module.base.ui.activity.BaseActivity;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.alert.PriceAlertActivity;
import com.zalnotix.module.trade.widgets.NumberView;

import config.ApiManager;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLiveDataObserver implements Observer {
    /**
     * 0 selects the splash branch and any other value the price alert branch; activity must be the
     * matching subclass or the cast throws.
     */
    public final int kind;
    public final BaseActivity activity;

    public ActivityLiveDataObserver(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = kind;
        int i2 = 0;
        switch (i) {
            case 0: {
                SplashActivity this$0 = (SplashActivity) activity;
                UnionHostData it = (UnionHostData) obj;
                int i3 = SplashActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Configured before onHostReady is called, so ApiManager already holds the new IP
                // when that runs; a null host or app host throws here first.
                ApiManager.getInstance().configure(it.getAppHost().getIp(), false);
                this$0.onHostReady();
                break;
            }
            default: {
                PriceAlertActivity this$02 = (PriceAlertActivity) activity;
                Boolean it2 = (Boolean) obj;
                int i4 = PriceAlertActivity.initialCode;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                View cachedView = (NumberView) this$02.getCachedView(R.id.priceBuy);
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // The visibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) only for
                // false: true gives 0 and false gives 8. A null Boolean fails the check above.
                if (!it2.booleanValue()) {
                    i2 = 8;
                }
                cachedView.setVisibility(i2);
            }
        }
    }
}
