/*
 * Screen for setting buy and sell trigger prices on one symbol, taken from the launching intent's
 * "symbol" extra. initData reads that symbol's quotation and instrument info from the shared order
 * cache, shows a chart fragment and sets up both price inputs at the instrument's precision,
 * pre-filled with the current prices. The buy and sell switches pass their state to
 * PriceAlertViewModel. initView observes its LiveData to keep the switches in sync, clear the
 * error text, restyle the submit button, and show or dismiss the loading dialog with result
 * toasts.
 */
package com.zalnotix.module.trade.alert

import android.content.Intent
import androidx.room.ssWssWsWWw_2
import android.view.View
import androidx.activity.viewModels
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.view.ChartFragment
import java.math.BigDecimal
import app.bridge.MathUtils2
import app.trade.config.OrderCacheHolder
import app.ui.dialogs.LoadingDialog
import alert.SubmitPriceClickListener
import app.splash.ActivityLiveDataObserver
import app.splash.PriceSubmitObserver
import app.splash.SplashStateObserver
import kotlinx.android.synthetic.main.activity_price_alert.*

class PriceAlertActivity : BaseActivity() {

    val viewModel by viewModels<PriceAlertViewModel>()

    @JvmField
    val loadingDialog = lazy { LoadingDialog(this) }
    val symbol by lazy { intent.getStringExtra("symbol") ?: "" }

    override fun getLayout(): Int {
        return R.layout.activity_price_alert
    }

    override fun initListener() {
        switchBuy.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSideEnabled(true, isChecked)
        }
        switchSell.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSideEnabled(false, isChecked)
        }
        tvSubmit.setOnClickListener {
            // An error shows when both trigger prices are blank; otherwise the alerts are submitted.
            if (priceBuy.getNumber().isEmpty() && priceSell.getNumber().isEmpty()) {
                tvError.text = getString(R.string.please_fill_in_trigger_price)
            } else {
                SubmitPriceClickListener(this).onClick(it)
            }
        }
        // TitleBar opens the alert list with this screen's symbol.
        titleBar.setOnRightClickListener(ssWssWsWWw_2(this))
    }

    override fun initData() {
        titleBar.centerText = symbol
        // Quotation and instrument data come from the shared cache; nothing to show without them
        val orderCache = OrderCacheHolder.orderCache
        // If either lookup is missing, only the title is set, and the chart, input limits and
        // pre-filled prices are left as they are.
        val quotation = orderCache.quotations[symbol] ?: return
        val instrumentInfo = orderCache.getInstrumentInfo(symbol) ?: return
        topDetail.bindQuotationInfo(quotation)
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            ChartFragment.newInstance(symbol, instrumentInfo.decimalPlace, true)
        ).commit()

        // Both inputs get the same step, scale and 0 to Int.MAX_VALUE range, so buy and sell
        // prices are entered at the instrument's number of decimal places.
        priceBuy.difference =
            BigDecimal.valueOf(MathUtils2.decimalPower(instrumentInfo.decimalPlace))
        priceBuy.setScale(instrumentInfo.decimalPlace)
        priceBuy.setMin(0)
        priceBuy.setMax(Int.MAX_VALUE)
        priceSell.difference =
            BigDecimal.valueOf(MathUtils2.decimalPower(instrumentInfo.decimalPlace))
        priceSell.setScale(instrumentInfo.decimalPlace)
        priceSell.setMin(0)
        priceSell.setMax(Int.MAX_VALUE)

        // toPlainString keeps prices out of exponent notation, so 0.0000001 is shown as written
        // rather than as 1E-7.
        priceBuy.setNumber(quotation.buyPrice.toPlainString())
        priceSell.setNumber(quotation.sellPrice.toPlainString())
    }

    override fun initView() {
        // Any switch change clears the error left by an empty submit, and setting isChecked keeps
        // the switch matched to the ViewModel value.
        viewModel.buyEnabled.observe(this) {
            tvError.text = ""
            switchBuy.isChecked = it
        }
        viewModel.sellEnabled.observe(this) {
            tvError.text = ""
            switchSell.isChecked = it
        }
        viewModel.buyEnabled.observe(this, ActivityLiveDataObserver(this, 1))
        viewModel.sellEnabled.observe(this, SplashStateObserver(this, 1))
        viewModel.submitEnabled.observe(this, PriceSubmitObserver(this, 1))
        viewModel.submitEnabled.observe(this) {
            tvSubmit.setBackgroundResource(
                if (it) R.drawable.shape_dialog_bg else R.drawable.shape_rect_7d7b8d
            )
        }
        // The dialog is shown with the event value and stays up until a toastEvent arrives.
        viewModel.alertCreated.observeEvent(this) {
            loadingDialog.value.show(it)
        }
        viewModel.toastEvent.observeEvent(this) {
            loadingDialog.value.dismiss()
            // A failed result closes the screen after the toast; a null event only dismisses the
            // dialog.
            when (it) {
                true -> toast(R.string.processing_done)
                false -> {
                    toast(R.string.processing_fail)
                    finish()
                }
                null -> {}
            }
        }
    }

    override fun onClick(v: View?) {}

    /** The view with this id in the screen's layout (the observers bound to the inputs use it). */
    fun getCachedView(id: Int): View? = findViewById(id)

    companion object {
        const val selectPhotoType = 0
        const val initialCode = 0
    }
}
