/*
 * Shows the trading account's fund screen: balance figures, deposit and withdraw buttons and a
 * menu of fund links. Taps on deposit or withdraw ask the presenter to sync limit data, and the
 * presenter answers through the FundsLimitCallback methods, which turn result codes into prompt
 * dialogs or a toast. Balance figures are read from OrderCacheHolder whenever an ObjectHolder
 * event arrives on the main thread, which only happens between onResume and onPause while the
 * activity is registered on EventBus. initData asks the presenter for menu items, which come back
 * through onFundContentLoaded to show or hide the menu links.
 */
package com.zalnotix.module.trade.funds.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.Analytics
import app.dialog2.PromptDialogs
import app.event.ObjectHolder
import app.flow.OpenAccountDialog
import app.fund.ui.FundDialogConditionalListener
import app.fund.ui.FundDialogFiveListener
import app.fund.ui.FundDialogTenListener
import app.handlers.DialogUtils
import app.handlers.ToastHelper
import app.handlers.showButtonDialog
import app.trade.config.OrderCacheHolder
import handlers.StrategyActivityHandler
import handlers.StrategyRefreshHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jalvitra.klinechart.tab.CallbackDispatcher
import com.google.android.gms.internal.firebase_perf.H5Urls
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.model.DepositLimitInfo
import com.zalnotix.module.core.model.WithdrawLimitInfo
import com.zalnotix.module.core.web.WebActivity
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.funds.model.FundContentModel
import com.zalnotix.module.trade.funds.presenter.FundMenuPresenter
import currency.CurrencyType
import eventbus.EventBus
import funds.FundsLimitCallback
import funds.FundsPresenter
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_account_info.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import service.registry.ServiceRegistry

@MVP(FundMenuPresenter::class)
@Route(path = "/trade/accountActivity")
class FundActivity : MvpActivity<FundsLimitCallback, FundsPresenter>(), FundsLimitCallback {

  /**
   * Built on first use and reused on later shows; confirming opens OpenAccountDialog, as
   * changeModeDialog does with a different argument.
   */
  private val completeInfoDialog by lazy {
    showButtonDialog {
      messageRes = R.string.complete_info_to_live
      cancelTextRes = R.string.verify_ok_btn
      confirmTextRes = R.string.complete_right_now
      onConfirm = { OpenAccountDialog(this@FundActivity, 5).show() }
    }
  }

  private val changeModeDialog by lazy {
    showButtonDialog {
      messageRes = R.string.is_change_mode
      onConfirm = { OpenAccountDialog(this@FundActivity, 1).show() }
    }
  }

  /**
   * Thousands separators and exactly two decimals, so 1234.5 is shown as "1,234.50".
   */
  private val amountFormat = DecimalFormat("#,##0.00")

  override fun getLayout(): Int = R.layout.activity_account_info

  override fun onClick(v: View) {
    when (v.id) {
      R.id.tvDeposit -> {
        Analytics.logEvent("Click_DepositButton")
        // The presenter's answer arrives in onDepositLimitLoaded, which picks the dialog to show.
        presenter.syncDepositData(ServiceRegistry.getInstance().userProvider)
      }
      // The presenter's answer arrives in onWithdrawLimitLoaded.
      R.id.tvWithdraw -> presenter.syncWithdrawData(ServiceRegistry.getInstance().userProvider)
      R.id.tvFlow -> WebActivity.Launcher.start(this, H5Urls.getH5Url("fund-statements.html"), true)
      R.id.tvDwRecord -> WebActivity.Launcher.start(this, H5Urls.getH5MoneyHistory(), true)
      R.id.tvBankcard -> OpenAccountDialog(this, 10).show()
    }
  }

  override fun onPause() {
    super.onPause()
    // Paired with the register call in onResume, so balance events only update the views while the
    // screen is in the foreground.
    EventBus.getDefault().unregister(this)
  }

  override fun initView() {
  }

  override fun onResume() {
    super.onResume()
    EventBus.getDefault().register(this)
  }

  /**设置钱包数据信息*/
  /**Set the wallet data information*/
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun setBalance(event: ObjectHolder) {
    // Both early returns leave the previously shown figures untouched.
    if (!ServiceRegistry.getInstance().userProvider.isPasswordSet()) return

    val balanceInfo = OrderCacheHolder.orderCache.balance ?: return
    // Profit or loss rounds half-down before formatting, so 2.345 shows as 2.34, while the two
    // margin values round half-up, so 2.345 shows as 2.35; balance and equity are left to the
    // format's own rounding.
    tvPl.text = amountFormat.format(balanceInfo.profitOrLoss.setScale(2, BigDecimal.ROUND_HALF_DOWN))
    tvBalanceVal.text = amountFormat.format(balanceInfo.availableBalanceValue)
    tvEquityVal.text = amountFormat.format(balanceInfo.equityValue)
    tvMarginVal.text = amountFormat.format(balanceInfo.margin.setScale(2, BigDecimal.ROUND_HALF_UP))
    tvMaintenanceMarginVal.text = amountFormat.format(balanceInfo.maintenanceMargin.setScale(2, BigDecimal.ROUND_HALF_UP))
  }

  override fun onWithdrawLimitLoaded(info: WithdrawLimitInfo?, code: Int, errorMsg: String) {
    // Each code maps to one prompt; any code not listed shows errorMsg as a toast, and info is
    // only read for 20024.
    when (code) {
      /**管控用户不可出金*/
      /**Controlled users cannot withdraw funds*/
      10025 -> PromptDialogs.showManualLimitPrompt(this)
      /**无需认证的提款限制*/
      /**Withdrawal restrictions without authentication*/
      10017,
      10042 -> PromptDialogs.showUnlimitWithdrawPrompt(this, CallbackDispatcher(this))
      /**提款金额不足*/
      /**Insufficient withdrawal amount*/
      20024 -> {
        // With a null info this code shows nothing at all.
        info?.let {
          val balanceInfo = OrderCacheHolder.orderCache.balance
          // The minimum is truncated rather than rounded, so 10.999 is shown as 10.99; the
          // currency comes from the cached balance, or is empty when no balance is cached.
          PromptDialogs.showUnableWithdrawDialog(this, (balanceInfo?.currencyCode ?: ""),
            it.withdrawMinimum.setScale(2, BigDecimal.ROUND_DOWN).toPlainString())
        }
      }
      /**信息不完善*/
      /**Incomplete information*/
      20023 -> PromptDialogs.showAddBankPrompt(this, FundDialogTenListener(this))
      /**正在处理，请稍后申请*/
      /**Processing, please apply later*/
      20019 -> PromptDialogs.showWithdrawPendingDialog(this)
      /**当前用户不允许提款*/
      /**The current user is not allowed to withdraw*/
      20026 -> PromptDialogs.showForbiddenAccountDialog(this)
      /**KYC验证未通过*/
      /**KYC authentication failed*/
      20020,
      20022 -> PromptDialogs.showUnverifiedBankPrompt(activity, StrategyRefreshHandler(this))
      /**账户冻结*/
      /**Account frozen*/
      20027 -> PromptDialogs.showFreezePromptDialog(this, H5Urls.getH5FreezeHelp())
      else -> ToastHelper.showToast(errorMsg)
    }
  }

  override fun onDepositLimitLoaded(info: DepositLimitInfo?, code: Int, errorMsg: String) {
    // Several codes match the withdrawal handler's dialogs, but here 20019 and 20022 lead to
    // different prompts.
    when (code) {
      20026 -> PromptDialogs.showForbiddenAccountDialog(this)
      /**管控用户不可入金*/
      /**Controlled users cannot be deposited*/
      10025 -> PromptDialogs.showManualLimitPrompt(this)
      /**账户未通过实名KYC认证*/
      /**The account has not passed real name KYC certification*/
      20022 -> DialogUtils.showCenterTwoButtonDialog(activity, "", getString(R.string.deposit_prompt_20022), getString(R.string.verify_ok_btn), getString(R.string.btn_to_verify), null,
        StrategyActivityHandler(this))
      /**提现审批中,还不可以入金*/
      /**Cash withdrawal is under approval and deposit is not allowed*/
      20019 -> PromptDialogs.showCancelWithdrawDialog(this)
      /**账户冻结*/
      /**Account frozen*/
      20027 -> PromptDialogs.showFreezePromptDialog(this, H5Urls.getH5FreezeHelp())
      /**无需认证的入金限制*/
      /**Deposit restrictions without authentication*/
      10017,
      10042 -> {
        // With a null info nothing is shown for these codes.
        info?.let {
          // When deposit without KYC is not allowed, the verify prompt replaces the limit prompt,
          // and return@let skips the limit prompt.
          if (!it.allowDepositNoKyc) {
            val userProvider = ServiceRegistry.getInstance().userProvider
            PromptDialogs.showDepositVerifyPrompt(activity, FundDialogConditionalListener(userProvider, this))
            return@let
          }
          PromptDialogs.showDepositLimitPrompt(this, FundDialogFiveListener(this))
        }
      }
      else -> ToastHelper.showToast(errorMsg)
    }
  }

  /**在线出金*/
  /**online withdrawal*/
  override fun onLimitsUpdating() {
    // Opens the online withdrawal page in WebActivity.
    WebActivity.Launcher.start(this, H5Urls.getH5OnlineWithdrawal(), true)
  }

  /**资金类型菜单项*/
  /**Fund menu items*/
  override fun onFundContentLoaded(list: List<FundContentModel>?) {
    // A null list hides the whole menu, while an empty list shows the menu with all three links
    // hidden.
    if (list == null) {
      findViewById<ConstraintLayout>(R.id.clMenu).visibility = View.GONE
      return
    }

    findViewById<ConstraintLayout>(R.id.clMenu).visibility = View.VISIBLE

    var hasFundStatement = false
    var hasMarketQuotation = false
    var hasBank = false

    // Items are matched by title resource id, so unknown titles are ignored and duplicates change
    // nothing.
    list.forEach {
      when (it.title) {
        R.string.fund_statement -> hasFundStatement = true
        R.string.more_price_history -> hasMarketQuotation = true
        R.string.funds_cards_management -> hasBank = true
      }
    }
    findViewById<TextView>(R.id.tvFlow).visibility = if (hasFundStatement) View.VISIBLE else View.GONE
    findViewById<TextView>(R.id.tvDwRecord).visibility = if (hasMarketQuotation) View.VISIBLE else View.GONE
    findViewById<TextView>(R.id.tvBankcard).visibility = if (hasBank) View.VISIBLE else View.GONE
  }

  /**在线入金*/
  /**online deposit*/
  override fun onLimitsFailed() {
    // Opens the online deposit page in WebActivity.
    WebActivity.Launcher.start(this, H5Urls.getH5OnlineDeposit(), true)
  }

  override fun initListener() {
    // Every one of these views routes its click to onClick above.
    tvDeposit.setOnClickListener(this)
    tvWithdraw.setOnClickListener(this)
    tvFlow.setOnClickListener(this)
    tvDwRecord.setOnClickListener(this)
    tvBankcard.setOnClickListener(this)

    // Logs the tap, then picks a dialog from the user's demo and session state.
    accountSwitch.onAccountChangeListener = {
      Analytics.logEvent("AllClickBtns_ToOpenLiveAccount")
      val userProvider = ServiceRegistry.getInstance().userProvider
      // The demo account is checked before session validity, so outside it the change-mode dialog
      // always shows.
      when {
        !userProvider.isDemo() -> changeModeDialog.show()
        !userProvider.isSessionValid() -> completeInfoDialog.show()
        else -> OpenAccountDialog(this, 1).show()
      }
      false
    }
  }

  @SuppressLint("SetTextI18n")
  override fun initData() {
    val userProvider = ServiceRegistry.getInstance().userProvider
    accountSwitch.setMock(userProvider.isDemo())
    val balanceInfo = OrderCacheHolder.orderCache.balance
    // The label suffix is only added when a currency code is cached, e.g. a symbol S gives the
    // hint text followed by "(S)"; otherwise the layout's text stays.
    if (balanceInfo != null && balanceInfo.currencyCode.isNotEmpty()) {
      val currencyCode = balanceInfo.currencyCode
      val currencySymbol = CurrencyType.valueOf(currencyCode).symbol
      findViewById<TextView>(R.id.tvPlText).text = getString(R.string.hint_pl) + "(" + currencySymbol + ")"
    }
    // The menu items arrive later in onFundContentLoaded.
    presenter.getAsyMoreMenu(userProvider)
  }

  companion object {
    const val initialFlag = 0
  }
}
