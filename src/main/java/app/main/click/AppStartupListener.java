/*
 * A single callback class serves four unrelated listener roles by casting one stored target to a
 * different type in each method. A chart tab selection goes to a MiniChartGroupView, and a Remote
 * Config fetch result goes to FirebaseConfig. An Rx value goes to DataResource, and a dialog
 * confirm goes to ReLoginReceiver. Each instance must be registered only for the role that matches
 * its target, or the cast throws ClassCastException.
 */
package app.main.click;

import android.util.Log;

import com.github.jalvitra.klinechart.tab.TabViewLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.FirebasePerformance;
import com.zalnotix.app.main.view.MainActivity;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.broadcastreceivers.ReLoginReceiver;
import com.zalnotix.module.trade.widgets.chart.MiniChartGroupView;

import app.trade.chartmodel.ChartPeriod;
import app.data.DataResource;
import app.handlers.DialogUtils;
import chart.indicator.KlineQuotationManager;
import firebase.FirebaseConfig;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class AppStartupListener implements OnCompleteListener, Consumer, DialogUtils.ConfirmCallback, TabViewLayout.TabSelectListener {
    /**
     * Holds the object every callback acts on; its runtime type decides which of the callbacks can
     * be used.
     */
    public final Object target;

    public AppStartupListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onSelected(int i, int i2) {
        MiniChartGroupView miniChartGroupView = (MiniChartGroupView) this.target;
        int i3 = MiniChartGroupView.DEFAULT_STATE;
        miniChartGroupView.getClass();
        // The second argument of onSelected is turned into the period, and the same number is
        // later passed to setIntervalTypeName.
        ChartPeriod valueOf = ChartPeriod.valueOf(i2);
        miniChartGroupView.applyChartType(valueOf);
        // Hawk stores the chosen period persistently under this key.
        // KlineQuotationManager.currentKlineType is also set, so other chart code reading that
        // static field sees the new period.
        Hawk.put("Kline_Type_index", valueOf);
        ChartPeriod chartPeriod = KlineQuotationManager.defaultKlineType;
        KlineQuotationManager.currentKlineType = valueOf;
        // Visibility 0 is View.VISIBLE, so the loading indicator appears once the new chart type
        // has been applied.
        miniChartGroupView.loadingView.setVisibility(0);
        miniChartGroupView.setIntervalTypeName(i2);
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseConfig config = (FirebaseConfig) this.target;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(task, "task");
        // Nothing is changed unless the fetch-and-activate task succeeded.
        if (task.isSuccessful()) {
            if (task.getResult() != null) {
                Boolean result = (Boolean) task.getResult();
            }
            // Reads the activated Remote Config string. A value matching neither pattern is not
            // treated as false; it falls through to the default lookup below.
            String value = config.getActivatedString("PerformanceConfig");
            boolean z = false;
            // The activated value wins; otherwise the default value is used
            resolve:
            {
                if (value != null) {
                    if (FirebaseConfig.TRUE_PATTERN.matcher(value).matches()) {
                        z = true;
                        break resolve;
                    }
                    if (FirebaseConfig.FALSE_PATTERN.matcher(value).matches()) {
                        break resolve;
                    }
                }
                // If the default is missing or not boolean-like, a warning is logged and
                // collection is switched off, because z is still false.
                String defaultValue = config.getString("PerformanceConfig");
                if (defaultValue != null) {
                    if (FirebaseConfig.TRUE_PATTERN.matcher(defaultValue).matches()) {
                        z = true;
                    } else if (!FirebaseConfig.FALSE_PATTERN.matcher(defaultValue).matches()) {
                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "PerformanceConfig"));
                    }
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "PerformanceConfig"));
                }
            }
            FirebasePerformance performance;
            // If FirebasePerformance cannot be obtained, the method returns and collection is left
            // as it was.
            try {
                performance = FirebasePerformance.getInstance();
            } catch (IllegalStateException unused) {
                return;
            }
            // Performance logs whether it is now enabled, disabled or permanently disabled.
            performance.setPerformanceCollectionEnabled(z);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Hands the received BaseInfo to DataResource's static handler, with the target as the
        // owning resource.
        DataResource.invokeHandleNetInfo((DataResource) this.target, (BaseInfo) obj);
    }

    @Override
    public final void onConfirm() {
        ReLoginReceiver reLoginReceiver = (ReLoginReceiver) this.target;
        int i = ReLoginReceiver.DEFAULT_VALUE;
        // Confirming the re-login dialog only sends the user to the main screen.
        reLoginReceiver.navigateToMain();
    }
}
