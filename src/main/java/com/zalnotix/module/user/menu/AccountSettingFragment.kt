/*
 * Runs an account settings screen with rows for user info, phone, email, password change, account
 * deletion and logout, all sent to one click handler by view id. The view model publishes a load
 * state and two verification statuses through LiveData. The observers relabel the phone and mail
 * rows and keep each status name in a field, and onClick later reads those fields to pick a
 * binding screen or a bound screen. Views are fetched through a cache that fills lazily and is
 * cleared in onDestroyView. Each onResume asks the view model to refresh the statuses, so the rows
 * follow changes made on other screens.
 */
package com.zalnotix.module.user.menu

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.room.ssWssssw_2
import app.flow.OpenAccountDialog
import api2.AuthApi
import com.google.android.gms.internal.firebase_perf.sWWswss
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.base.widgets.SuperTextView
import com.zalnotix.module.core.model.UserInfo
import com.zalnotix.module.core.model.VerificationStatus
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.view.EmailBindActivity
import com.zalnotix.module.user.info.verify.view.EmailPhoneBoundActivity
import com.zalnotix.module.user.login.view.LoginActivity
import com.zalnotix.module.user.setting.delete.view.AccountDeleteActivity
import io.reactivex.functions.Consumer
import service.registry.ServiceRegistry
import dialog.getDoubleBtnDialog
import login.InitializableView as LoginType
import auth.LoginType as RegisterType
import verification.VerifyStatus
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import app.handlers.LoadState
import app.data.RetrofitClient
import io.reactivex.internal.observers.ConsumerSingleObserver
import router.RouterHelper
import schedulers.SchedulerProvider
import app.user.session.UserSession
import io.reactivex.internal.operators.single.SingleObserveOn

/**
 * The fragment is its own click listener, so the six rows registered in onViewCreated all go
 * through the same when on v.id.
 */
class AccountSettingFragment : Fragment(), View.OnClickListener {

    private val viewModel: AccountSettingViewModel by viewModels()
    /**
     * Holds the name of the last phone status from identityStatusObserver and stays null until the
     * first emission; while null, a phone row click matches no branch and does nothing.
     */
    @JvmField var phoneStatus: String? = null
    /**
     * Same role as phoneStatus for the mail row, written by addressStatusObserver.
     */
    @JvmField var mailStatus: String? = null
    /**
     * Lazy, so the dialog is built on its first show and reused afterwards; requireContext throws
     * if the fragment is not attached at that moment.
     */
    private val cannotDeleteDialog by lazy {
        requireContext().getDoubleBtnDialog {
            titleId = R.string.dialog_cannot_delete_account
            contentCenter = false
            contentId = R.string.dialog_delete_account_bind
            cancelTxtId = R.string.dialog_btn_ok
            confirmTxtId = R.string.dialog_delete_account_btn_to_bind
            confirmClick = {
                EmailBindActivity.launch(requireContext(), "")
            }
        }
    }

    /**
     * Shares its title with cannotDeleteDialog but has a different body, and its confirm opens
     * OpenAccountDialog on the host activity.
     */
    private val switchAccountDialog by lazy {
        requireContext().getDoubleBtnDialog {
            titleId = R.string.dialog_cannot_delete_account
            contentCenter = false
            contentId = R.string.dialog_delete_account_change
            cancelTxtId = R.string.dialog_btn_ok
            confirmTxtId = R.string.dialog_delete_account_btn_to_switch
            confirmClick = {
                OpenAccountDialog(activity, 2).show()
            }
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.stvUserInfo -> {

                // Opens the web page from sWsswsWs_2.ssWssssw when ssWssssw_2.sssWsssssWw()
                // returns true, and the login screen otherwise.
                if (ssWssssw_2.sssWsssssWw())
                    WebActivity.Launcher.start(requireContext(), sWsswsWs_2.ssWssssw("account-info.html"), true)
                else
                    LoginActivity.start(requireContext())
            }

            R.id.stvPhone -> {
                // Acts only when sWWswss.sssWsssssws returns false for this row; PENDING routes to
                // binding like the unverified states, so phoneStatus "PENDING" opens
                // phoneBindActivity while "VALID" opens the bound screen with a change button.
                if (!sWWswss.sssWsssssws(findCachedView<SuperTextView>(R.id.stvPhone)))
                    when (phoneStatus) {
                        VerifyStatus.UNVERIFIED.name, VerifyStatus.INVALID.name, VerifyStatus.REJECTED.name, VerifyStatus.PENDING.name ->
                            RouterHelper.getInstance().build("/user/phoneBindActivity")
                                .navigation(requireContext())
                        VerifyStatus.VALID.name -> EmailPhoneBoundActivity.start(
                            requireContext(),
                            bindKind = "phone",
                            showChangeBtn = true
                        )
                    }
            }
            R.id.stvMail -> {
                // Same routing as the phone row, keyed on mailStatus: non-VALID states open email
                // binding and VALID opens the bound screen with bindKind "email".
                if (!sWWswss.sssWsssssws(findCachedView<SuperTextView>(R.id.stvMail)))
                    when (mailStatus) {
                        VerifyStatus.UNVERIFIED.name, VerifyStatus.INVALID.name, VerifyStatus.REJECTED.name, VerifyStatus.PENDING.name ->
                            EmailBindActivity.launch(
                                requireContext(),
                                ""
                            )
                        VerifyStatus.VALID.name -> EmailPhoneBoundActivity.start(
                            requireContext(),
                            bindKind = "email",
                            showChangeBtn = true
                        )
                    }
            }

            R.id.stvModifyPwd -> {
                // Only REGISTER_PHONE leads to the mobile reset route with an empty phoneInfo; any
                // other login type uses the email reset route.
                when (UserSession.getLoginType()) {

                    RegisterType.REGISTER_PHONE -> {

                        RouterHelper.getInstance().build("/user/resetMobilePwdActivity")
                            .withString("phoneInfo", "")
                            .navigation(requireActivity())
                    }

                    else -> {

                        RouterHelper.getInstance().build("/user/resetEmailPwdActivity")
                            .withString(
                                "changePasswordEmail",
                                "CHANGEPWEMAIL"
                            )
                            .navigation(requireActivity())
                    }
                }

            }
            R.id.stvDeleteAccount -> {
                if (!sWWswss.sssWsssssws(findCachedView<SuperTextView>(R.id.stvDeleteAccount))) {
                    val session = UserSession.getInstance()
                    // Branch order matters: a session with neither a verified email nor a verified
                    // mobile gets cannotDeleteDialog first. For example, one with a verified
                    // email, hasRealAccount2 true and a stored loginType other than real_money
                    // gets switchAccountDialog.
                    when {
                        (!session.hasVerifiedEmail() && !session.hasVerifiedMobile()) -> {
                            cannotDeleteDialog.show()
                        }

                        (session.hasRealAccount2()) -> {
                            val getUserFromSession = UserSession.getInstance()
                            // Load the stored user model when the session has none yet
                            if (getUserFromSession.userInfo == null)
                                // Falls back to a new UserInfo when Hawk has no USER_MODEL, so the
                                // loginType read below has an object to read.
                                getUserFromSession.userInfo =
                                    if (Hawk.get<UserInfo>("USER_MODEL") != null) Hawk.get<UserInfo>("USER_MODEL") else UserInfo()
                            if (getUserFromSession.userInfo.loginType == LoginType.real_money) {
                                val activity = requireActivity()
                                activity.startActivity(Intent(activity, AccountDeleteActivity::class.java))
                            } else {
                                switchAccountDialog.show()
                            }
                        }

                        else -> {
                            // Sessions that pass the first check and lack hasRealAccount2 go
                            // straight to the delete screen.
                            val activity = requireActivity()
                            activity.startActivity(Intent(activity, AccountDeleteActivity::class.java))
                        }

                    }

                }
            }

            R.id.tvLogout -> {
                logoutDialog.show()
            }
        }
    }

    private val logoutDialog by lazy {
        requireContext().getDoubleBtnDialog {
            contentId = R.string.logout_description
            confirmTxtId = R.string.confirm_logout
            confirmClick = {
                // Send the logout request in the background; whatever it answers, the local
                // session (user and tokens) ends once it has answered
                val logoutRequest = RetrofitClient.instance.getService(AuthApi::class.java).logout()
                    .subscribeOn(SchedulerProvider.IO)
                val mainScheduler = MainSchedulers.mainThread()
                val observedRequest = SingleObserveOn(logoutRequest, mainScheduler)
                val signOutLocally = Consumer<Any> { ServiceRegistry.getInstance().userProvider.logout() }
                observedRequest.subscribe(ConsumerSingleObserver(signOutLocally, Consumer<Throwable> { signOutLocally.accept(it) }))
                Handler().postDelayed({
                    requireActivity().finish()
                }, 500)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_account_setting, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, findCachedView would hand back views from the destroyed layout after the
        // view is recreated.
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the labels update after returning from a binding screen.
        viewModel.refreshStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! means the layout must contain every one of these ids.
        findCachedView<SuperTextView>(R.id.stvUserInfo)!!.setOnClickListener(this)
        findCachedView<SuperTextView>(R.id.stvPhone)!!.setOnClickListener(this)
        findCachedView<SuperTextView>(R.id.stvMail)!!.setOnClickListener(this)
        findCachedView<SuperTextView>(R.id.stvModifyPwd)!!.setOnClickListener(this)
        findCachedView<SuperTextView>(R.id.stvDeleteAccount)!!.setOnClickListener(this)
        findCachedView<TextView>(R.id.tvLogout)!!.setOnClickListener(this)

        findCachedView<LoadLayout>(R.id.loadLayout)!!.setErrorRetryListener {
            viewModel.refreshStatus()
        }
        viewModel.run {
            // Observers tied to viewLifecycleOwner stop with the view, so their cached lookups
            // always run while a view exists.
            loadState.observe(viewLifecycleOwner, loadStateObserver())
            identityStatus.observe(viewLifecycleOwner, identityStatusObserver())
            addressStatus.observe(viewLifecycleOwner, addressStatusObserver())
        }
    }

    private fun loadStateObserver(): Observer<LoadState> {
        return Observer {
            findCachedView<LoadLayout>(R.id.loadLayout)!!.setState(it.toLoadState())
        }
    }

    private fun identityStatusObserver(): Observer<VerificationStatus> {
        return Observer {
            findCachedView<SuperTextView>(R.id.stvPhone)!!.run {
                // The label comes from the status alone, while bolding follows
                // userInfo.isPhoneBind: when bound, the content text is bold and the left-top text
                // plain, and the reverse otherwise.
                rightTextView.text = getStatusLabel(it)
                if (UserSession.getInstance().userInfo.isPhoneBind()) {
                    setIsTextViewContentBolded(true)
                    setLeftTopTextIsBold(false)
                } else {

                    setIsTextViewContentBolded(false)
                    setLeftTopTextIsBold(true)
                }
            }
            // Stored on every emission so that onClick routes by the latest status.
            phoneStatus = it.status.name
        }
    }

    private fun addressStatusObserver(): Observer<VerificationStatus> {
        return Observer {
            findCachedView<SuperTextView>(R.id.stvMail)!!.run {
                rightTextView.text = getStatusLabel(it)
                // Here bolding depends only on whether userInfo.email is a non-empty string.
                if (UserSession.getInstance().userInfo.email.isNotEmpty()) {
                    setIsTextViewContentBolded(true)
                    setLeftTopTextIsBold(false)
                } else {

                    setIsTextViewContentBolded(false)
                    setLeftTopTextIsBold(true)
                }
            }

            mailStatus = it.status.name

        }
    }

    fun getStatusLabel(status: VerificationStatus): String {
        // Matches by enum name. For example, REJECTED gives btn_to_bind and PENDING gives
        // btn_under_review, while any other name gives an empty string and leaves the row's right
        // text blank.
        return when (status.status.name) {

            VerifyStatus.UNVERIFIED.name, VerifyStatus.INVALID.name, VerifyStatus.REJECTED.name ->
                getString(R.string.btn_to_bind)

            VerifyStatus.PENDING.name -> getString(R.string.btn_under_review)
            VerifyStatus.VALID.name -> getString(R.string.btn_to_bound)
            else -> ""
        }
    }

    /**
     * Keyed by resource id and filled by findCachedView.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    // Looks a view up once and keeps it until the view hierarchy is destroyed
    fun findCachedViewById(resId: Int): View? = findCachedView<View>(resId)

    fun <T : View> findCachedView(resId: Int): T? {
        // A hit returns at once; a miss searches the fragment's root view and stores only non-null
        // results, so absent ids are searched again on each call, and null comes back whenever the
        // fragment has no view.
        return (viewCache[resId] ?: view?.findViewById<T>(resId)
            ?.also { viewCache[resId] = it }) as? T
    }
}
