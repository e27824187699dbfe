package app.main.click;

import android.util.Log;

import com.github.jalvitra.klinechart.tab.TabViewLayout;
import com.google.android.gms.internal.firebase_perf.ssWsssswss_2;
import com.google.android.gms.internal.firebase_perf.sssWssssWw_2;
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
import sWsswswWw.sWWsws;
import sWsswswws.ssWssWsssw_2;
import sWssWwww.sssWsssWWw_2;
import sWssWwww.sssWsssWwWW_2;
import io.reactivex.functions.Consumer;

/**
 * One listener for several callbacks; each callback casts target to its own type, so target must
 * match the callback in use or a ClassCastException follows.
 */
public final class AppStartupListener implements sssWsssWWw_2, Consumer, DialogUtils.ConfirmCallback, TabViewLayout.TabSelectListener {
    public final Object target;

    public AppStartupListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onSelected(int i, int i2) {
        MiniChartGroupView miniChartGroupView = (MiniChartGroupView) this.target;
        int i3 = MiniChartGroupView.STATE_DEFAULT;
        miniChartGroupView.getClass();
        // i2 is the period code; the same value is stored, made the global current type, and
        // passed to setIntervalTypeName.
        ChartPeriod valueOf = ChartPeriod.valueOf(i2);
        miniChartGroupView.applyChartType(valueOf);
        // Stored under "Kline_Type_index" so the chosen period can be read back later.
        Hawk.put("Kline_Type_index", valueOf);
        ChartPeriod chartPeriod = KlineQuotationManager.defaultKlineType;
        KlineQuotationManager.currentKlineType = valueOf;
        // The loading view is shown before the interval name changes, while data for the new
        // period is fetched.
        miniChartGroupView.loadingView.setVisibility(0);
        miniChartGroupView.setIntervalTypeName(i2);
    }

    @Override
    public final void sssWsssssWw(sssWsssWwWW_2 task) {
        sWWsws config = (sWWsws) this.target;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        ssWswWWss.ssWsssswsW_2.sssWssssswW(task, "task");
        // Nothing is changed unless this check on the task passes.
        if (task.ssWsssswss()) {
            if (task.sssWssssWws() != null) {
                Boolean result = (Boolean) task.sssWssssWws();
            }
            FirebasePerformance performance = FirebasePerformance.ssssWssssssw();
            ssWssWsssw_2 handler = config.sssWssssWWw;
            String value = ssWssWsssw_2.ssssWssssssw(handler.ssssWssssssw, "PerformanceConfig");
            // Stays false unless a value matches the pattern that sets it true, so a missing or
            // unmatched value leaves performance disabled.
            boolean z = false;
            // The activated value wins; otherwise the default value is used
            resolve:
            {
                if (value != null) {
                    if (ssWssWsssw_2.sssWsssssws.matcher(value).matches()) {
                        z = true;
                        break resolve;
                    }
                    // An activated value matching the other pattern ends the lookup with false and
                    // skips the default; only null or unmatched activated values fall through.
                    if (ssWssWsssw_2.sssWsssssw.matcher(value).matches()) {
                        break resolve;
                    }
                }
                String defaultValue = ssWssWsssw_2.ssssWssssssw(handler.sssWsssssWw, "PerformanceConfig");
                // With no activated match, the default decides; if it matches neither pattern, a
                // warning is logged and the result stays false.
                if (defaultValue != null) {
                    if (ssWssWsssw_2.sssWsssssws.matcher(defaultValue).matches()) {
                        z = true;
                    } else if (!ssWssWsssw_2.sssWsssssw.matcher(defaultValue).matches()) {
                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "PerformanceConfig"));
                    }
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "PerformanceConfig"));
                }
            }
            performance.getClass();
            try {
                sssWssssWw_2.sssWsssssws();
            } catch (IllegalStateException unused) {
                return;
            }
            if (performance.sssWsssssWw.ssWsssswW()) {
                Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
            } else {
                performance.sssWsssssws = z;
                sssWssssWw_2 settings = performance.sssWsssssWw;
                if (!settings.ssWsssswW()) {
                    ssWsssswss_2 instance;
                    // Creates the shared instance under the class lock so concurrent callers get
                    // one object.
                    synchronized (ssWsssswss_2.class) {
                        if (ssWsssswss_2.ssssWssssssw == null) {
                            ssWsssswss_2.ssssWssssssw = new ssWsssswss_2();
                        }
                        instance = ssWsssswss_2.ssssWssssssw;
                    }
                    instance.getClass();
                    // The flag is stored under "isEnabled" only on this path, never when
                    // permanently disabled.
                    settings.sssWsssssws.sssWsssssw("isEnabled", z);
                }
                if (z) {
                    Log.i("FirebasePerformance", "Firebase Performance is Enabled");
                } else {
                    Log.i("FirebasePerformance", "Firebase Performance is Disabled");
                }
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        DataResource.invokeLoadNet((DataResource) this.target, (BaseInfo) obj);
    }

    @Override
    public final void onConfirm() {
        ReLoginReceiver reLoginReceiver = (ReLoginReceiver) this.target;
        int i = ReLoginReceiver.DEFAULT_VALUE;
        reLoginReceiver.navigateToMain();
    }
}
