/*
 * LiveData observer with three branches chosen by kind. Kind 0 reacts to a splash LoadState: on
 * Error it launches a coroutine in the SplashDataVM scope with SafeLaunchConfigurer, then hands
 * over to handleLoadError. Kind 1 shows or hides the priceSell NumberView from a Boolean. Any
 * other kind replaces the search history adapter's data with the received list of strings.
 */
package app.splash;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.zalnotix.app.splash.view.SplashActivity;
import com.zalnotix.app.splash.vm.SplashDataVM;
import com.zalnotix.module.base.jetp.StateLiveData;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.alert.PriceAlertActivity;
import com.zalnotix.module.trade.search.SearchHistoryFragment;
import com.zalnotix.module.trade.widgets.NumberView;

import java.util.List;

import app.coroutine.SafeLaunchConfigurer;

import ui.coroutine.ScopeBuilderKt;

import kotlin.jvm.internal.Intrinsics;

public final class SplashStateObserver implements Observer {
    /**
     * 0 is the splash branch, 1 the price alert branch and anything else the search history
     * branch; target must be the matching type or the cast throws.
     */
    public final int kind;
    public final Object target;

    public SplashStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                SplashActivity this$0 = (SplashActivity) target;
                StateLiveData.LoadState it = (StateLiveData.LoadState) obj;
                int i = SplashActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (it == StateLiveData.LoadState.Error) {
                    SplashDataVM splashDataVM = this$0.splashDataVM;
                    // If the view model has not been assigned yet, this throws the
                    // uninitialized-property exception for mSplashDataVM instead of going on with
                    // null.
                    if (splashDataVM == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSplashDataVM");
                        throw null;
                    }
                    // Launched in the view model's own scope, so the coroutine follows the view
                    // model's lifetime rather than this observer's; it is started before
                    // handleLoadError runs.
                    ScopeBuilderKt.launchScoped(ViewModelKt.getViewModelScope(splashDataVM), SafeLaunchConfigurer.INSTANCE);
                    this$0.handleLoadError();
                    break;
                } else {
                    // Non-error states leave without launching anything or touching the error
                    // handling.
                    return;
                }
            }
            case 1: {
                PriceAlertActivity this$02 = (PriceAlertActivity) target;
                Boolean bool = (Boolean) obj;
                int i2 = PriceAlertActivity.initialCode;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                View cachedView = this$02.getCachedView(R.id.priceSell);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                ((NumberView) cachedView).setVisibility(bool.booleanValue() ? 0 : 8);
                break;
            }
            default: {
                SearchHistoryFragment this$03 = (SearchHistoryFragment) target;
                List<String> it2 = (List) obj;
                int i3 = SearchHistoryFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The received list replaces whatever the adapter held, rather than being appended
                // to it.
                this$03.historyAdapter.replaceData(it2);
                break;
            }
        }
    }
}
