/*
 * Shows the current user's phone and email verification state as two rows, each with a status
 * button and an optional account line. initData first adjusts the top margin for demo sessions,
 * then asks the presenter to load. The presenter reports back through showVerificationStatus or
 * showMessage. showVerificationStatus maps each entry to the phone or email row and records the
 * raw status name in phoneStatus or emailStatus. Taps on the rows go to separate listener objects
 * that receive this activity, so the activity's own onClick does nothing.
 */
package com.zalnotix.module.user.info.verify.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.core.model.VerificationStatus
import com.zalnotix.module.user.R
import com.zalnotix.module.user.info.verify.presenter.AccountVerifyPresenter

import kotlinx.android.synthetic.main.activity_account_verify.*

import app.main.click.SupportClickListener
import app.main.click.VerifyClickListener
import contract.IAccountVerifyPresenter
import contract.InitializableView
import app.ui.dialogs.LoadingDialog
import app.user.session.UserSession
import app.handlers.ScreenUtils
import app.handlers.StringUtils
import app.handlers.ToastHelper
import verification.VerifyStatus

@MVP(AccountVerifyPresenter::class)
@Route(path = "/user/accountVerifyActivity")
class AccountVerifyActivity : MvpActivity<InitializableView, IAccountVerifyPresenter>(), InitializableView {

    @JvmField var phoneStatus: String = ""
    @JvmField var emailStatus: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_account_verify
    }

    override fun initListener() {
        // Each row gets its own listener object built with this activity and a fixed int argument.
        findViewById<ConstraintLayout>(R.id.clPhoneRoot).setOnClickListener(VerifyClickListener(this@AccountVerifyActivity, 3))
        findViewById<ConstraintLayout>(R.id.clEmailRoot).setOnClickListener(SupportClickListener(this@AccountVerifyActivity, 1))
    }

    override fun initView() {
    }


    override fun onClick(view: View?) {
    }

    override fun initData() {
        // Runs before any load, so the demo margin is already in place when the rows are filled.
        verifyDemoOrReal()

        // Retry calls the same presenter load as the first request, so a failed load can be
        // repeated from the load layout.
        findViewById<LoadLayout>(R.id.loadLayout).setErrorRetryListener {
            presenter.loadInitData()
        }
        LoadingDialog(this)
        presenter.loadInitData()
    }

    /**
     * Matches statuses by enum name, comparing it.status.name with VerifyStatus names, so the two
     * enum types only need to share constant names. Entries whose type is neither "MOBILE_PHONE"
     * nor "EMAIL" are skipped. A later entry of the same type overwrites the stored status. A
     * status outside the listed names still updates the field but leaves the row as it was.
     * Example: [MOBILE_PHONE/PENDING] sets phoneStatus to "PENDING" and shows the under-review
     * text in error colours.
     */
    override fun showVerificationStatus(list: List<VerificationStatus>) {
        // The state is set before the loop runs, so it changes even when the list is empty.
        findViewById<LoadLayout>(R.id.loadLayout).setState(2)
        list.forEach {
            when (it.type) {
                "MOBILE_PHONE" -> {
                    phoneStatus = it.status.name
                    when (it.status.name) {
                        // All three statuses share the same "to bind" styling.
                        VerifyStatus.UNVERIFIED.name, VerifyStatus.INVALID.name, VerifyStatus.REJECTED.name ->
                        //未绑定
                        {
                            tvPhoneVerify.setTextColor(ContextCompat.getColor(this, R.color.error))
                            tvPhoneVerify.setBackgroundResource(R.drawable.error_stroke_corner2)
                            tvPhoneVerify.text = getString(R.string.btn_to_bind)
                        }
                        VerifyStatus.PENDING.name ->
                        //待审核
                        {
                            tvPhoneVerify.setTextColor(ContextCompat.getColor(this, R.color.error))
                            tvPhoneVerify.setBackgroundResource(R.drawable.error_stroke_corner2)
                            tvPhoneVerify.text = getString(R.string.btn_under_review)
                        }
                        VerifyStatus.VALID.name -> {
                            //已绑定
                            tvPhoneVerify.setTextColor(ContextCompat.getColor(this, R.color.primary))
                            tvPhoneVerify.setBackgroundResource(R.drawable.primary_stroke_corner2)
                            tvPhoneVerify.text = getString(R.string.btn_to_bound)
                            // Visibility and text are both gated on the same non-empty check of
                            // the session mobile number, so an empty number hides the line instead
                            // of showing a blank masked value.
                            tvPhoneAccountInfo.setVisibility(if (UserSession.getInstance().userInfo.mobileNumber.isNotEmpty()) View.VISIBLE else View.GONE)
                            if (UserSession.getInstance().userInfo.mobileNumber.isNotEmpty()) {
                                tvPhoneAccountInfo.setText(StringUtils.maskPhoneNumber(
                                        UserSession.getInstance().userInfo.countryCallingCode,
                                        UserSession.getInstance().userInfo.mobileNumber)
                                )
                            }
                            // The cast requires tvPhoneDesc's parent to be a RelativeLayout,
                            // otherwise a ClassCastException is thrown. The margin is zeroed only
                            // for a verified phone.
                            val layoutParams = tvPhoneDesc.getLayoutParams() as RelativeLayout.LayoutParams
                            layoutParams.topMargin = 0
                            tvPhoneDesc.layoutParams = layoutParams
                        }
                    }
                }
                "EMAIL" -> {
                    // Mirrors the phone branch, except that the email address is shown unmasked.
                    emailStatus = it.status.name
                    when (it.status.name) {
                        VerifyStatus.UNVERIFIED.name, VerifyStatus.INVALID.name, VerifyStatus.REJECTED.name ->
                        //未绑定
                        {
                            tvEmailVerify.setTextColor(resources.getColor(R.color.error))
                            tvEmailVerify.setBackgroundResource(R.drawable.error_stroke_corner2)
                            tvEmailVerify.text = getString(R.string.btn_to_bind)
                        }
                        VerifyStatus.PENDING.name ->
                        //待审核
                        {
                            tvEmailVerify.setTextColor(resources.getColor(R.color.error))
                            tvEmailVerify.setBackgroundResource(R.drawable.error_stroke_corner2)
                            tvEmailVerify.text = getString(R.string.btn_under_review)
                        }
                        VerifyStatus.VALID.name -> {
                            //已绑定
                            tvEmailVerify.setBackgroundResource(R.drawable.primary_stroke_corner2)
                            tvEmailVerify.setTextColor(resources.getColor(R.color.primary))
                            tvEmailVerify.text = getString(R.string.btn_to_bound)

                            // Visibility follows the session email, and the text is assigned
                            // whether or not it is empty.
                            tvEmailAccountInfo.setVisibility(if (UserSession.getInstance().userInfo.email.isNotEmpty()) View.VISIBLE else View.GONE)
                            tvEmailAccountInfo.text = UserSession.getInstance().userInfo.email
                            // Same RelativeLayout parent requirement as the phone description.
                            val layoutParams = tvEmailDesc.getLayoutParams() as RelativeLayout.LayoutParams
                            layoutParams.topMargin = 0
                            tvEmailDesc.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the presenter. msg may be null and is handed to the toast unchanged, and the load
     * layout is then set to a different state from the success path.
     */
    override fun showMessage(msg: String?) {
        ToastHelper.showToast(msg)
        findViewById<LoadLayout>(R.id.loadLayout).setState(5)
    }

    /**
     * Only demo sessions get a 10dp top margin on rootPhoneTop. The cast requires its parent to be
     * a LinearLayout.
     */
    private fun verifyDemoOrReal() {
        UserSession.getInstance().isDemo
        if (UserSession.getInstance().isDemo) {
            val layoutParams = rootPhoneTop.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.dp(10f)
            rootPhoneTop.layoutParams = layoutParams
        }
    }

}
