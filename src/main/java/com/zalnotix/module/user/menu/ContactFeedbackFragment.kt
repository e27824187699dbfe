/*
 * Shows a contact screen. After inflation it writes a support mail address into the mail row and
 * registers itself as the click listener on the service, feedback and mail rows. Taps are routed
 * by view id and open either a web page for the online chat or the feedback activity.
 */
package com.zalnotix.module.user.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.base.widgets.SuperTextView
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.user.R
import com.zalnotix.module.user.about.feedback.view.FeedbackActivity
import app.user.session.UserSession

class ContactFeedbackFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contact_feedback, container, false)
    }

    /**
     * Runs after onCreateView has returned the inflated layout, so requireView() finds the rows
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var chatServiceMail: String

        chatServiceMail = "service@broker.example"
        if ("ASIC".equals(UserSession.getInstance().financialLicense, ignoreCase = true)) {
            chatServiceMail = "service@broker.example"
        }
        (requireView().findViewById<View>(R.id.stvMail) as SuperTextView).setRightText(chatServiceMail)
        (requireView().findViewById<View>(R.id.stvService) as SuperTextView).setOnClickListener(this)
        (requireView().findViewById<View>(R.id.stvFeedback) as SuperTextView).setOnClickListener(this)
        (requireView().findViewById<View>(R.id.stvMail) as SuperTextView).setOnClickListener(this)
    }

    /**
     * Dispatches on the tapped view's id; an id with no branch falls through the when and nothing
     * happens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.stvService -> {
                val ctx = requireContext()
                // online chat page
                val chatUrl = sWsswsWs_2.ssWssssw("chat-online.html")
                // The chat URL is built by sWsswsWs_2.ssWssssw from the page name and is passed to
                // WebActivity.Launcher.start together with the flag true.
                WebActivity.Launcher.start(ctx, chatUrl, true)
            }
            R.id.stvFeedback -> {
                val ctx = requireContext()
                // The feedback screen opens through MvpActivity.launchActivity, not a plain startActivity
                // call.
                MvpActivity.launchActivity(ctx, Intent(ctx, FeedbackActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
