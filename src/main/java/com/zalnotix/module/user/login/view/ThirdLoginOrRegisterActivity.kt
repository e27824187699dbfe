/*
 * Shows a third-party account screen. After injection fills the shared companion field, initData
 * picks the e-mail or no-e-mail block from the account string and fills icon, titles, hint and
 * button text for the account kind. Views come through findCachedView, which memoises findViewById
 * in viewCache. A FinishModel event on the EventBus, joined in initView and left in onDestroy,
 * closes the screen.
 */
package com.zalnotix.module.user.login.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.model.FinishModel
import com.zalnotix.module.user.login.model.ThirdAccountInfo

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.login.listener.ActionClickListener
import app.dialog2.DialogClickHandler
import app.country2.CountryConfig
import auth.LoginType as DeviceRegisterCallback
import app.user.session.UserSession

import org.greenrobot.eventbus.EventBus

import router.RouterHelper

@Route(path = "/user/thirdLoginOrRegisterActivity")
class ThirdLoginOrRegisterActivity : BaseActivity(){

    /**
     * Held in the companion object, so one value is shared by every instance and stays until it is
     * set again; null skips all of initData's filling.
     */
    companion object {
        @JvmField
        @Autowired
        var thirdAccountInfo: ThirdAccountInfo? = null
    }
    /**
     * Set only in initData, before showAccountInfo runs, so the hint can switch to the unbind text
     * when the account string is empty.
     */
    var noEmailAccount = false

    /**
     * Any FinishModel posted while this screen is registered closes it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doFinish(info: FinishModel) {
        finish()
    }

    /**
     * Keeps found views keyed by layout id for the life of the activity.
     */
    var viewCache = LinkedHashMap<Int, View?>()

    override fun getLayout(): Int {
        return R.layout.activity_third_login_or_register;
    }

    /**
     * The !! calls throw if the layout lacks these ids, since findCachedView then returns null.
     */
    override fun initListener() {
        findCachedView(R.id.btnThirdNextStep)!!.setOnClickListener(ActionClickListener(this, 0));
        findCachedView(R.id.ll_to_bind)!!.setOnClickListener(DialogClickHandler(this, 5));

    }

    override fun initData() {
        // thirdAccountInfo is read only after this call, so injection must come before the null
        // check below.
        RouterHelper.getInstance().inject(this)
        thirdAccountInfo?.let {
            // Only an empty account string shows ll_no_email and hides ll_has_email; any other
            // string, even blank spaces, takes the else branch.
            if ("" == it.account) {
                noEmailAccount = true;
                findCachedView(R.id.ll_has_email)!!.setVisibility(View.GONE)
                findCachedView(R.id.ll_no_email)!!.setVisibility(View.VISIBLE)
                CountryConfig.getInstance()
                // The label follows the country's default sign-up method: phone gives the mobile
                // text, any other value the e-mail text.
                if(CountryConfig.getInstance().registerDefaultInfo.registerMethod ==
                    DeviceRegisterCallback.REGISTER_PHONE){
                    (findCachedView(R.id.tvLoginType) as TextView).setText(R.string.txt_login_mobile)
                }else {
                    (findCachedView(R.id.tvLoginType) as TextView).setText(R.string.txt_login_email)
                }
              }else {
                findCachedView(R.id.ll_has_email)!!.setVisibility(View.VISIBLE)
                findCachedView(R.id.ll_no_email)!!.setVisibility(View.GONE)
            }

            // Example: google_register sets the Google icon and register strings; a kind outside
            // these four matches no branch, so those views keep their layout values.
            when (it.accountKind) {
                "facebook_register" -> showAccountInfo(
                    R.drawable.icon_facebook, "FaceBook", it.accountNick,
                    R.string.third_register_email, it.account,
                    R.string.third_register_hint, R.string.third_register_success
                )
                "google_register" -> showAccountInfo(
                    R.drawable.icon_google, "Google", it.accountNick,
                    R.string.third_register_email, it.account,
                    R.string.third_register_hint, R.string.third_register_success
                )
                "facebook_login" -> showAccountInfo(
                    R.drawable.icon_facebook, "FaceBook", it.accountNick,
                    R.string.third_login_account, it.account,
                    R.string.third_login_hint, R.string.third_login_success
                )
                "google_login" -> showAccountInfo(
                    R.drawable.icon_google, "Google", it.accountNick,
                    R.string.third_login_account, it.account,
                    R.string.third_login_hint, R.string.third_login_success
                )
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back presses are ignored; a FinishModel event still closes the screen.
     */
    override fun onBackPressed() {}

    override fun onClick(v: View?) {}

    /**
     * accountKind is both the shown title and the argument formatted into the unbind hint.
     */
    fun showAccountInfo(
        @DrawableRes iconId: Int,
        accountKind: String?,
        accountNick: String?,
        @StringRes accountEmail: Int,
        account: String?,
        @StringRes accountHint: Int,
        @StringRes registerButtonText: Int
    ) {
        (findCachedView(R.id.ivCurrentThird) as ImageView).setImageResource(iconId)
        (findCachedView(R.id.tvThirdNickTitle) as TextView).setText(accountKind)
        (findCachedView(R.id.tvAccountName) as TextView).setText(accountNick)
        (findCachedView(R.id.tvThirdAccount) as TextView).setText(getString(accountEmail))
        (findCachedView(R.id.tvAccountDetail) as TextView).setText(account)
        // Example: kind facebook_login with an empty account gives third_register_unbind_hint
        // formatted with FaceBook instead of accountHint.
        if (noEmailAccount) (findCachedView(R.id.tvThirdHintDesc) as TextView).setText(
            String.format(
                getString(R.string.third_register_unbind_hint), accountKind
            )
        ) else (findCachedView(R.id.tvThirdHintDesc) as TextView).setText(
            getString(
                accountHint
            )
        )
        (findCachedView(R.id.btnThirdNextStep) as Button).setText(
            getString(
                registerButtonText
            )
        )
    }

    /**
     * 根据资源id查找被缓存到viewCache的view，找不到时执行一次findViewById()，并将结果加入viewCache
     * @return 找到的View可能为空
     * @param viewId id
     */
    fun findCachedView(viewId: Int): View? {
        // Misses are never stored, so an id absent from the layout is searched again on each call.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
