/*
 * A text view that shows the available balance with its currency symbol and opens an info popup
 * above itself when tapped. While attached, it is registered on the default EventBus, and balance
 * events on the main thread rewrite its text. The popup is created lazily by FundPopFactory the
 * first time fundPop is read.
 */
package com.zalnotix.module.core.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.internal.firebase_perf.sWWswss
import currency.CurrencyType
import app.event.ObjectHolder
import razerdp.basepopup.BasePopupWindow
import service.registry.ServiceRegistry
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FundExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Reading this in dismissFundPop also creates the popup if it was never shown.
     */
    val fundPop: TitleInfoPop by lazy(FundPopFactory(context))

    private val decimalFormat: DecimalFormat = DecimalFormat("#,##0.00")

    init {
        // The popup opens only when the sWWswss call on the tapped view returns true.
        setOnClickListener { view ->
            if (sWWswss.sssWsssssw(view)) {
                fundPop.showPopupWindow(this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun balanceChanged(event: ObjectHolder) {
        // The event's contents are ignored and the balance is read fresh from the registry; a null
        // balance leaves the current text unchanged.
        val balanceInfo =
            ServiceRegistry.getInstance().peldaVik.balanceInfo
        if (balanceInfo != null) {
            // The value is rounded down to two places before formatting, so 1234.567 becomes
            // 1234.56 and is shown as the symbol followed by 1,234.56.
            text =
                CurrencyType.valueOf(balanceInfo.currencyCode).symbol + decimalFormat.format(
                    balanceInfo.availableBalanceValue.setScale(
                        2,
                        BigDecimal.ROUND_DOWN
                    )
                )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach means only attached views receive balance
        // events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    fun dismissFundPop() {
        if (fundPop.isShowing) fundPop.dismiss()
    }

    internal class FundPopFactory(
        private val context: Context
    ) : () -> TitleInfoPop {
        override fun invoke(): TitleInfoPop {
            val pop = TitleInfoPop(context)
            // The popup is aligned to the top side of its anchor.
            pop.setPopupGravity(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, Gravity.TOP)
            return pop
        }
    }

}
