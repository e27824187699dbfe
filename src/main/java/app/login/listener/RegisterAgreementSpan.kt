/*
 * Makes a clickable agreement link for the registration text. The link is drawn in the primary
 * color with no underline, and a click opens the agreements page in WebActivity.
 */
package app.login.listener

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.user.R
import com.zalnotix.module.user.login.view.RegisterFragment
import config.ApiManager

class RegisterAgreementSpan(private val fragment: RegisterFragment) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.primary)
    }

    override fun onClick(widget: View) {
        val operationUrl: String? = ApiManager.getInstance().operationUrl
        // The page URL is operationUrl followed directly by
        // account/agreements/index.html?needTitle=false. No separator is added between the two.
        WebActivity.Launcher.start(
            fragment.requireContext(),
            operationUrl + String.format("account/agreements/index.html?needTitle=%s", false),
            true
        )
    }
}
