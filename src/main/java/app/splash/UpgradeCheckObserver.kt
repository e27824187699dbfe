/*
 * Handles the splash screen's version-check reply. On a successful reply with a version and a
 * download URL while the activity is alive, it builds the update dialog, keeps it in
 * activity.dialog and shows it. For a forced update it hides the skip button. If the version or
 * the URL is empty, it goes on to loadCurrencies instead. Any other reply, and stream errors, show
 * the activity's error view unless the activity is destroyed. Error code 20005 with a stored
 * SystemError shows a maintenance window message, and the stored error is then cleared. onComplete
 * does nothing.
 */
package app.splash

import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import app.country2.CountryConfig
import app.handlers.ActivityStack
import app.handlers.AppInfoUtils
import app.handlers.DateUtils
import app.handlers.DialogUtils
import app.handlers.ScreenUtils
import com.zalnotix.app.splash.view.SplashActivity
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.core.model.SystemError
import com.zalnotix.module.core.upgrade.model.UpgradeVersionInfo
import io.reactivex.observers.DisposableObserver as RxSubscriber
import com.swmarkets.nano.R

class UpgradeCheckObserver(val activity: SplashActivity):RxSubscriber<BaseInfo<UpgradeVersionInfo>>() {
    override fun onNext(result: BaseInfo<UpgradeVersionInfo>) {
        val info: UpgradeVersionInfo? = result.value
        val isSuccess = result.isSuccessful
        // A successful reply still falls to the error branch below if info is null or the activity
        // is no longer alive.
        if (isSuccess && info != null && ActivityStack.isActivityAlive(activity)) {
            val downloadUrl: String? = info.downloadUrl
            if (TextUtils.isEmpty(info.version) || TextUtils.isEmpty(downloadUrl)) {
                activity.loadCurrencies()
                return
            }
            // Both buttons share this listener, which receives the download URL.
            val listener: View.OnClickListener = UpdateDialogClickListener(activity, downloadUrl)
            val dialog = Dialog(activity, R.style.AlertDialogStyle)
            val contentView: View = LayoutInflater.from(activity).inflate(R.layout.layout_check_version, null, false)
            dialog.setContentView(contentView)
            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null ) {
                // Dialog width is four fifths of the screen, for example 864 px on a 1080 px
                // screen.
                DialogUtils.applyDialogWindow(dialogWindow, dialog, ScreenUtils.getScreenWidth() * 4 / 5)
            }
            val appUpdateNotificationInfo = contentView.findViewById<TextView>(R.id.app_update_notification_info)
            val forceUpdate = contentView.findViewById<TextView>(R.id.force_update)
            val notUpdate = contentView.findViewById<TextView>(R.id.not_update)
            val middleView = contentView.findViewById<View>(R.id.middleView)
            // The format takes the installed version name first and the offered version second.
            appUpdateNotificationInfo.setText(String.format(activity.getString(R.string.app_update_notification_info),AppInfoUtils.getVersionName(), info.version))
            // Hiding the skip button and its divider leaves only the update button.
            if (info.isForceUpdate) {
                notUpdate.setVisibility(View.GONE)
                middleView.setVisibility(View.GONE)
            }
            forceUpdate.setOnClickListener(listener)
            notUpdate.setOnClickListener(listener)
            activity.dialog = dialog
            activity.dialog?.show()
        } else if (!activity.isDestroyed()) {
            var msg: String
            // If no SystemError is stored, the server's own message is shown.
            if (result.errCode == 20005) {
                val error: SystemError? = CountryConfig.getInstance().systemError
                if (error == null) {
                    msg = result.message
                } else {
                    val endTime: String = DateUtils.formatLongDateTime(activity, DateUtils.toIsoTimestamp(error.value.stopTime))
                    val startTime: String = DateUtils.formatLongDateTime(activity, DateUtils.toIsoTimestamp(error.value.startTime))
                    val window: String = activity.getString(R.string.maintenance_tip)
                    // The window is rendered as "start-end" with both times formatted through
                    // DateUtils.
                    msg = String.format(window, "$startTime-$endTime")
                    // Clearing the stored error means a later 20005 reply shows the server message
                    // unless a new error is stored.
                    CountryConfig.getInstance().systemError = null
                }
            } else {
                // Any other failure, including a success flag with no payload, gets the generic
                // retry text.
                msg = activity.getString(R.string.msg_get_fail_try_again)
            }
            activity.showErrorView(msg)
        }
    }

    override fun onError(e: Throwable) {
        if (!activity.isDestroyed()) {
            // ExceptionMessages turns the throwable into the text shown in the error view.
            val message: String = ExceptionMessages.error(e)
            activity.showErrorView(message)
        }
    }

    override fun onComplete() {

    }

}
