/*
 * Shows a user profile screen in a signed-in or signed-out state and sends each tap target to
 * login, account, ID-verification, deposit, web or settings screens. onViewCreated pads for the
 * status bar, registers with EventBus, wires the click handlers, the announcement banner and the
 * account switch. onResume then refreshes the name and verification labels from UserSession and
 * starts an announcement fetch on MineViewModel. Announcements move through announcementsLiveData,
 * which is observed against the view lifecycle and cleared when the banner is tapped. EventBus
 * registration lasts from onViewCreated to onDestroyView, so the unread handler only runs while a
 * view exists.
 */
package com.zalnotix.module.user.mine2

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.room.ssWssssw_2

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.widgets.SuperTextView
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.core.widgets.AccountSwitch
import com.zalnotix.module.user.R
import com.zalnotix.module.user.login.view.LoginActivity
import com.zalnotix.module.user.message.NoticeAnnouncementActivity
import com.zalnotix.module.user.mine.view.MenuListActivity

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import baseinfo.BaseInfoRepository

import app.message.read.UnreadCountCache
import iid.EmptyHolder

import user.announcements.BaseInfoObserver
import user.announcements.fetchAnnouncementById
import user.announcements.fetchAnnouncements
import announcements.AnnouncementObserver as BaseObserver

import app.main.click.SupportClickListener

import service.registry.ServiceRegistry

import app.handlers.ToastHelper
import app.handlers.StringUtils
import utils.getDoubleBtnDialog

import analytics.AnalyticsTracker

import app.flow.OpenAccountDialog

import auth.LoginType
import verification.VerifyStatus

import config.ApiManager

import app.user.session.UserSession

class MineFragment : Fragment(), View.OnClickListener {
    /**
     * The dialog is built on first access and then reused for every later show on this fragment
     * instance; its confirm action opens OpenAccountDialog with 4.
     */
    val tradeVerifyDialog by lazy {
        requireContext().getDoubleBtnDialog {
            messageRes = R.string.verify_to_trade
            cancelTextRes = R.string.verify_ok_btn
            confirmTextRes = R.string.btn_to_verify
            onConfirm = {
                OpenAccountDialog(requireActivity(), 4).show()
            }
        }
    }

    /**
     * Shown by the account switch for non-demo users; confirming opens the same OpenAccountDialog
     * with 1 that a demo user with a valid session gets directly.
     */
    val changeModeDialog by lazy {
        requireContext().getDoubleBtnDialog {
            messageRes = R.string.is_change_mode
            onConfirm = {
                OpenAccountDialog(requireActivity(), 1).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    /**
     * Scoped to this fragment, so the announcement state outlives view recreation but not the
     * fragment itself.
     */
    val mineViewModel by viewModels<MineViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated; without it the subscriber would keep
        // receiving EmptyHolder events and setUnReadNotify would call requireView on a destroyed
        // view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every return to the screen, so login, verification and announcement state are
     * re-read each time rather than cached from onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        UnreadCountCache.getInstance().refreshUnreadCount()
        if (UserSession.isLoggedIn()) {
            requireView().findViewById<RelativeLayout>(R.id.rlAccountBar).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvLogin).visibility = View.GONE
            // The shown name depends on the stored login type, defaulting to REGISTER_EMAIL when
            // none is stored: a phone or phone-code login shows the masked calling code and
            // number, an email login shows the email, and any other type shows the nickname.
            requireView().findViewById<TextView>(R.id.tvName).text =
                when (Hawk.get("login_type", LoginType.REGISTER_EMAIL.ordinal)) {
                    LoginType.REGISTER_PHONE.ordinal, LoginType.REGISTER_PHONE_CODE.ordinal -> StringUtils.maskPhoneNumber(
                        UserSession.getInstance().userInfo.countryCallingCode,
                        UserSession.getInstance().userInfo.mobileNumber
                    )
                    LoginType.REGISTER_EMAIL.ordinal -> UserSession.getInstance().userInfo.email
                    else -> UserSession.getInstance().userInfo.nickname
                }
            // A logged-in session must have a non-null verification status here; the !! throws
            // otherwise.
            val idVerificationStatus = UserSession.getInstance().idVerificationStatus!!
            // The verify entry stays visible for every status except VALID, so users in any other
            // state can still reach the flow in onClick.
            when (idVerificationStatus) {
                VerifyStatus.VALID -> {
                    requireView().findViewById<SuperTextView>(R.id.tvIdVerify).visibility = View.GONE
                }
                else -> {
                    requireView().findViewById<SuperTextView>(R.id.tvIdVerify).visibility = View.VISIBLE
                }
            }
            // Only VALID hides the label. FORBIDDEN falls to the empty else below and keeps
            // whatever text the label already had.
            requireView().findViewById<AppCompatTextView>(R.id.tvStatus).visibility =
                if (idVerificationStatus == VerifyStatus.VALID) View.GONE else View.VISIBLE
            // UNVERIFIED, REJECTED and INVALID share the invalid text; PENDING and INCOMPLETE
            // share the pending text.
            when (idVerificationStatus) {
                VerifyStatus.UNVERIFIED, VerifyStatus.REJECTED, VerifyStatus.INVALID -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvStatus).setText(R.string.mine_status_invalid)
                }
                VerifyStatus.PENDING, VerifyStatus.INCOMPLETE -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvStatus).setText(R.string.mine_status_pending)
                }
                else -> {}
            }
        } else {
            // The signed-out layout hides the account bar, the name and the verify entry and shows
            // only the login prompt; tvStatus is left as it was.
            requireView().findViewById<RelativeLayout>(R.id.rlAccountBar).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvName).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvLogin).visibility = View.VISIBLE
            requireView().findViewById<SuperTextView>(R.id.tvIdVerify).visibility = View.GONE
        }
        // Same condition as showAnnouncementBanner, so a subscription is added on each resume
        // while the email stays unverified.
        if (ssWssssw_2.sssWsssssWw() && !UserSession.getInstance().hasVerifiedEmail()) {
            BaseInfoRepository.getInstance().subscribe(BaseInfoObserver())
        }
        // Load announcements only for logged-in users
        val viewModel = mineViewModel
        if (UserSession.isLoggedIn()) {
            // Launched in the view model's scope, so the fetch is not cancelled if the view is
            // destroyed mid-request.
            viewModel.viewModelScope.launch {
                viewModel.fetchAnnouncements()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the platform's own status bar height dimension by name so the top padding
        // matches the device.
        val statusBarId: Int = requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusHeight: Int = requireContext().resources.getDimensionPixelSize(statusBarId)

        // Only the top padding is set; left, right and bottom become zero, replacing any padding
        // from the layout.
        view.setPadding(0, statusHeight, 0, 0)

        EventBus.getDefault().register(this)
        // Every tap target shares this fragment as its listener and is told apart by view id in
        // onClick.
        requireView().findViewById<TextView>(R.id.tvName).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tvLogin).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.tvMyAccount).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.tvIdVerify).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.tvDeposit).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.tvQA).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.tvLearn).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.tvAbout).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.tvNotice).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.tvSetting).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.tvFeedback).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.tvProtocol).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivAccountSettings).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llAnnouncement).setOnClickListener(this)

        // Must run after the llAnnouncement listener above; when its condition holds it replaces
        // that listener with SupportClickListener, so the email-binding tip does not reach the
        // onClick announcement branch.
        showAnnouncementBanner()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and
        // re-attaches on the next onViewCreated.
        mineViewModel.announcementsLiveData.observe(viewLifecycleOwner, BaseObserver(this))

        val userProvider = ServiceRegistry.getInstance().userProvider
        requireView().findViewById<AccountSwitch>(R.id.accountSwitch).setMock(userProvider.isDemo)
        // A demo user with a valid session goes straight to OpenAccountDialog, a demo user without
        // one gets tradeVerifyDialog, and a non-demo user gets changeModeDialog. Every path logs
        // the same event and returns false.
        requireView().findViewById<AccountSwitch>(R.id.accountSwitch).onAccountChangeListener = {
            AnalyticsTracker.logEvent("AllClickBtns_ToOpenLiveAccount")
            if (ServiceRegistry.getInstance().userProvider.isDemo) {
                if (ServiceRegistry.getInstance().userProvider.isSessionValid) {
                    OpenAccountDialog(requireActivity(), 1).show()
                } else {
                    tradeVerifyDialog.show()
                }
            } else {
                changeModeDialog.show()
            }

            false
        }
    }

    /**
     * Delivered on the main thread because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setUnReadNotify(event: EmptyHolder) {
        val unreadCount = UnreadCountCache.getInstance().unreadCount
        // INVISIBLE keeps the dot's layout space. For example, an unread count of 3 with the
        // condition true shows the dot, and a count of 0 hides it.
        requireView().findViewById<View>(R.id.vNewNotify).visibility =
            if (ssWssssw_2.sssWsssssWw() && unreadCount > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvLogin -> {
                LoginActivity.start(requireActivity())
            }
            R.id.ivAccountSettings -> {
                MenuListActivity.launch(requireContext(), MenuListActivity.PageType.accountInfo)
            }
            // When ssWssssw_2.sssWsssssWw() is false this falls back to login instead of the
            // route.
            R.id.tvMyAccount -> {
                if (ssWssssw_2.sssWsssssWw()) {
                    ARouter.getInstance().build("/trade/accountActivity").navigation()
                } else {
                    LoginActivity.start(requireActivity())
                }
            }
            R.id.tvIdVerify -> {
                AnalyticsTracker.logEvent("AlIClickBtns_ToKYC")
                // Both the rejected group and the pending group open OpenAccountDialog with 6;
                // FORBIDDEN only shows a toast, and VALID falls through to the empty else.
                when (UserSession.getInstance().idVerificationStatus!!) {
                    VerifyStatus.UNVERIFIED, VerifyStatus.INVALID, VerifyStatus.REJECTED -> {
                        OpenAccountDialog(requireActivity(), 6).show()
                    }
                    VerifyStatus.FORBIDDEN -> {
                        ToastHelper.showToast(getString(R.string.message_account_forbidden))
                    }
                    VerifyStatus.PENDING, VerifyStatus.INCOMPLETE -> {
                        OpenAccountDialog(requireActivity(), 6).show()
                    }
                    else -> {
                    }
                }
            }
            R.id.tvDeposit -> {
                AnalyticsTracker.logEvent("AllClickBtns_ToDeposit")
                // Deposit needs a logged-in session; otherwise the user is sent to login first.
                if (UserSession.isLoggedIn()) {
                    OpenAccountDialog(requireActivity(), 8).show()
                } else {
                    LoginActivity.start(requireActivity())
                }
            }
            R.id.tvQA -> {
                openWebPage(0)
            }
            R.id.tvLearn -> {
                openWebPage(2)
            }
            R.id.tvProtocol -> {
                // The agreements page is built on operationUrl, not apiBase, and is the only web
                // entry here launched with true instead of false.
                WebActivity.Launcher.start(requireContext(), "${ApiManager.getInstance().operationUrl}account/agreements/index.html?needTitle=false", true)
            }
            R.id.tvAbout -> {
                openWebPage(3)
            }
            R.id.tvNotice -> {
                if (ssWssssw_2.sssWsssssWw()) {
                    requireContext().startActivity(Intent(requireContext(), NoticeAnnouncementActivity::class.java))
                } else {
                    LoginActivity.start(requireActivity())
                }
            }
            R.id.tvSetting -> {
                MenuListActivity.launch(requireContext(), MenuListActivity.PageType.settings)
            }
            R.id.tvFeedback -> {
                MenuListActivity.launch(requireContext(), MenuListActivity.PageType.contactFeedback)
            }
            R.id.llAnnouncement -> {
                // A null value means no announcement is held, so the tap does nothing.
                val fetched = mineViewModel.announcementsLiveData.value
                if (fetched != null) {
                    // Clear the shown announcement and report it by id
                    val viewModel = mineViewModel
                    val current = viewModel.announcementsLiveData.value
                    if (current != null) {
                        // The id is taken before the LiveData is cleared, and fetched still holds
                        // the link after clearing. For example, an announcement with id 7 is
                        // cleared from the screen, 7 is passed to fetchAnnouncementById, and its
                        // link still opens.
                        val announcementId = current.id
                        viewModel.announcementsLiveData.value = null
                        viewModel.viewModelScope.launch {
                            viewModel.fetchAnnouncementById(announcementId)
                        }
                    }
                    WebActivity.Launcher.start(requireContext(), fetched.link, true)
                }
            }
        }
    }

    // 0: 问答, 2: 小白, 3: 关于
    fun openWebPage(type: Int) {
        // Stays empty for any type without a branch, such as 5, and the check below then skips
        // launching.
        var url = ""
        when (type) {
            0 -> {
                url = ApiManager.getInstance().apiBase + "/h5/operation/help/index"
            }
            1 -> {
                // Unlike the other branches, this URL takes query parameters; deviceId falls back
                // to an empty value when Hawk has none stored.
                val deviceId = Hawk.get("deviceId", "")
                val uid = sWsswsWs_2.sssWssssswW.getUserId()
                url = ApiManager.getInstance().apiBase + "index/zb/index" + "?sbid=" + deviceId + "&uid=" + uid
            }
            2 -> {
                url = ApiManager.getInstance().apiBase + "/h5/operation/beginner/index"
            }
            3 -> {
                url = ApiManager.getInstance().apiBase + "/h5/operation/about/index"
            }
        }
        if (!TextUtils.isEmpty(url)) {
            // The built URL is passed through sWsswsWs_2.sssWsssssWw before launch, and the page
            // opens with false where the agreements page uses true.
            WebActivity.Launcher.start(requireContext(), sWsswsWs_2.sssWsssssWw(url), false)
        }
    }

    // Finds a view of this fragment's layout (the announcement observer and click handlers look views up by id).
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * When the condition is false, visibility, text and listener stay as onViewCreated left them.
     */
    fun showAnnouncementBanner() {
        if (ssWssssw_2.sssWsssssWw() && !UserSession.getInstance().hasVerifiedEmail()) {
            requireView().findViewById<LinearLayout>(R.id.llAnnouncement).visibility = View.VISIBLE
            // This tip takes the banner's place, and SupportClickListener with 2 then handles its
            // taps instead of the announcement branch in onClick.
            requireView().findViewById<AppCompatTextView>(R.id.tvAnnouncement).text =
                getString(R.string.mine_bind_email_tip)
            requireView().findViewById<LinearLayout>(R.id.llAnnouncement).setOnClickListener(
                SupportClickListener(this, 2)
            )
        }
    }
}
