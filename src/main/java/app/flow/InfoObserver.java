/*
 * Handles the result of an Rx request for the country list on behalf of an OpenAccountDialog,
 * stores a non-empty list in CountryConfig, then routes by kind: 4 and 5 open a web page and
 * dismiss, while 6 and 7 refresh account status through a VerifyCallback. Errors and unsuccessful
 * results show a toast and dismiss the dialog.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.web.WebActivity;

import java.util.List;

import app.handlers.ActivityStack;
import app.handlers.ToastHelper;

import app.country2.CountryConfig;

import io.reactivex.observers.DisposableObserver;

public final class InfoObserver extends DisposableObserver {
    public final int kind;
    public final OpenAccountDialog host;

    public InfoObserver(OpenAccountDialog host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onError(Throwable e) {
        ToastHelper.showToast(ExceptionMessages.getErrorMessage(e));
        if (ActivityStack.isActivityAlive(host.activity)) {
            host.dismiss();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        BaseInfo info = (BaseInfo) o;
        // Nothing happens at all once the activity is gone, not even the country update.
        if (ActivityStack.isActivityAlive(host.activity)) {
            if (info.isSuccessful() && info.getValue() != null) {
                // An empty list leaves the previously stored liveCountries untouched.
                if (!((List) info.getValue()).isEmpty()) {
                    CountryConfig.getInstance().liveCountries = (List) info.getValue();
                }
                if (kind == 4 || kind == 5) {
                    String url = kind == 4 ? sWsswsWs_2.ssWsssswss() : sWsswsWs_2.ssWssssws();
                    WebActivity.Launcher.startInActivity(host.activity, url);
                    host.dismiss();
                } else if (kind == 6 || kind == 7) {
                    // The dialog stays open here, and VerifyCallback decides when to dismiss it.
                    host.userProvider.refreshAccountStatus(new VerifyCallback(host, kind));
                }
            } else {
                ToastHelper.showToast(info.getMessage());
                host.dismiss();
            }
        }
    }
}
