/*
 * Receives the upgrade check result for an OpenAccountDialog and decides the next step, doing
 * nothing unless the dialog's activity is still alive. A successful reply with an open-account
 * version sets OpenLiveUpgradeActivity's static upgradeSource to the download URL, opens that
 * activity and closes the dialog. A successful reply without one fetches live countries with an
 * InfoObserver carrying the same type. A failed reply or a stream error shows a toast and closes
 * the dialog.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.live.view.OpenLiveUpgradeActivity;
import com.zalnotix.module.core.upgrade.model.UpgradeVersionInfo;

import app.config.ConfigRepository;
import app.handlers.ActivityStack;
import app.handlers.ToastHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class UpgradeObserver implements Observer<Object> {
    public final OpenAccountDialog dialog;
    public final int type;

    public UpgradeObserver(OpenAccountDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The casts are unchecked, so the stream must emit a BaseInfo holding an
        // UpgradeVersionInfo or null, or a ClassCastException is thrown.
        BaseInfo<?> baseInfo = (BaseInfo<?>) o;
        UpgradeVersionInfo versionInfo = (UpgradeVersionInfo) baseInfo.getValue();
        if (ActivityStack.isActivityAlive(dialog.activity)) {
            if (baseInfo.isSuccessful()) {
                if (versionInfo != null && !TextUtils.isEmpty(versionInfo.getOpenAccountVersion())) {
                    Context context = dialog.activity;
                    String downloadUrl = versionInfo.getDownloadUrl();
                    Intent intent = new Intent(context, OpenLiveUpgradeActivity.class);
                    // upgradeSource is a static field and is set before startActivity, so the new
                    // activity can already read the URL.
                    OpenLiveUpgradeActivity.upgradeSource = downloadUrl;
                    context.startActivity(intent);
                    dialog.dismiss();
                } else {
                    ConfigRepository.fetchLiveCountries().subscribe(new InfoObserver(dialog, type));
                }
            } else {
                ToastHelper.showToast(baseInfo.getMessage());
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ActivityStack.isActivityAlive(dialog.activity)) {
            ToastHelper.showToast(dialog.activity.getString(R.string.msg_net_error));
            dialog.dismiss();
        }
    }

    @Override
    public void onComplete() {

    }
}
