/*
 * Shows the phone number or email already bound to the user, chosen by the route extra mBindKind,
 * with an optional change button. start() packs the kind and the button flag into an ARouter
 * navigation. In initData the injector copies those extras into the companion fields, and the
 * screen texts are then filled from them and from UserSession. Views are looked up through
 * getCachedView.
 */
package com.zalnotix.module.user.info.verify.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.room.ssWsssswW_2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.base.widgets.TitleBar
import com.zalnotix.module.user.R

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import binding.BindingClickListener

import app.user.session.UserSession

import router.ARouterHelper

@Route(path = "/user/emailPhoneBoundActivity")
class EmailPhoneBoundActivity : BaseActivity() {
    val kind = "phone"
    @JvmField var isPhoneBind = false

    override fun getLayout(): Int = R.layout.activity_email_phone_bound

    // BaseActivity/MvpActivity.onCreate runs these three, in this order, after setContentView.
    override fun initListener() {
        (getCachedView(R.id.tvChangeBtn) as TextView).setOnClickListener(BindingClickListener(this, 0))
    }

    override fun initView() {
    }

    /**
     * Injection has to come first, because the companion fields it fills decide every text below.
     * Example: start(ctx, "phone", true) gives the phone title, a number built from '+', the
     * calling code, a space and the mobile number, and a visible change button.
     */
    override fun initData() {
        ARouterHelper.getInstance()
        ARouterHelper.inject(this)

        // Exact match against kind: "phone" gives the phone texts, while null, empty or any other
        // kind shows the email texts.
        isPhoneBind = mBindKind == kind

        (getCachedView(R.id.titleBar) as TitleBar).setCenterText(getString(if (isPhoneBind) R.string.phone_bind_title else R.string.email_bind_title))
        (getCachedView(R.id.tvNumber) as TextView).text = if (isPhoneBind) ssWsssswW_2.ssssWssssssw('+').append(UserSession.getInstance().userInfo.countryCallingCode).append(' ')
            .append(UserSession.getInstance().userInfo.mobileNumber).toString() else UserSession.getInstance().userInfo.email
        (getCachedView(R.id.tvNumberDesc) as TextView).text = getString(if (isPhoneBind) R.string.bound_phone_desc else R.string.bound_email_desc)
        (getCachedView(R.id.tvChangeBtn) as TextView).text = getString(if (isPhoneBind) R.string.bound_change_phone else R.string.bound_change_email)
        (getCachedView(R.id.tvChangeBtn) as TextView).visibility = if (showChangeBtn) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View?) {
    }

    /**
     * Injected values live in the companion, so every instance shares them and they keep the
     * values of the last launch.
     */
    companion object {
        @Autowired
        @JvmField
        var mBindKind: String? = ""

        @Autowired
        @JvmField
        var showChangeBtn = false

        @JvmStatic
        fun start(context: Context, bindKind: String, showChangeBtn: Boolean) {
            ARouterHelper.getInstance()
            // The extra keys must match the names the injector reads; otherwise mBindKind becomes
            // null and the flag keeps its earlier value.
            ARouterHelper.navigate("/user/emailPhoneBoundActivity")
                .withString("mBindKind", bindKind)
                .withBoolean(
                    "showChangeBtn",
                    showChangeBtn
                )
                .navigation(context)
        }
    }

    val viewCache = LinkedHashMap<Int, View?>()
    /**
     * Calls findViewById until it gets a non-null view, then caches that view; a missing id is
     * looked up again on each call and yields null.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                view = null
            }
        }
        return view
    }
}
