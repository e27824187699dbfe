/*
 * Handles the result of a request for an email verification code. On success it shows a
 * check-email toast, disables the GetEmailCodeView and starts its timer, while errors and
 * unsuccessful responses show a message instead.
 */
package app.user.reason

import app.handlers.ToastHelper
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.user.R
import com.zalnotix.module.user.setting.delete.widget.GetEmailCodeView
import io.reactivex.observers.DisposableObserver as RxSubscriber

class EmailCodeObserver(private val emailCodeView: GetEmailCodeView) : RxSubscriber<Any>() {

    override fun onError(e: Throwable) {
        ToastHelper.showToast(ExceptionMessages.messageOf(e))
    }

    override fun onNext(t: Any) {
        // Every emitted item is cast to BaseInfo, so an item of any other type throws here.
        val baseInfo = t as BaseInfo<*>
        if (baseInfo.isSuccessful) {
            ToastHelper.showToast(emailCodeView.context.getString(R.string.check_email))
            emailCodeView.isEnabled = false
            emailCodeView.timer?.start()
        } else {
            ToastHelper.showToast(baseInfo.message)
        }
    }

    override fun onComplete() {
    }
}
