/*
 * Holds top-level trade helpers that Java sees as static methods of OrderHelper. A trade tap goes
 * through handleTradeClick, which checks the account and then the trade mode before openOrderPage
 * launches OpenPositionActivity; handleTrade only forwards to it. refreshOrderStatus shows a
 * loading dialog and fetches the order by id off the main thread. Back on the main thread, its
 * status picks a close-position dialog, a cancel-order dialog, or a cache update plus event-bus
 * post. calculateMargin and calculateMarginValue compute margin as price × volume × rate, run it
 * through CurrencyConverter, and round to two places.
 */
@file:JvmName("OrderHelper")

package app.trade.chart2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import api3.OrderApi
import app.data.RetrofitClient
import app.dialog2.PromptDialogs
import app.handlers.ActivityStack
import app.handlers.DialogUtils
import app.handlers.ScreenUtils
import app.handlers.ToastHelper
import app.quotation.alert.EventBusOrder
import app.trade.cancelorder.CancelOrderDialog
import app.trade.cancelorder.OrderEventTask
import app.trade.config.OrderCacheHolder
import app.trade.order.OrderAction2
import app.trade.order.OrderSide
import app.trade.order.OrderStatus
import app.ui.dialogs.LoadingDialog
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.core.provider.IUserProvider
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.dialog.ClosePositionDialog
import com.zalnotix.module.trade.position.view.OpenPositionActivity
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.OrderInfo
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import schedulers.SchedulerProvider

/**
 * Calculate two decimal places, rounding half up
 */

fun calculateMargin(
    symbol: String,
    openPrice: BigDecimal,
    marketPrice: BigDecimal,
    info: InstrumentInfo,
    volume: BigDecimal,
    marginRate: BigDecimal,
    orderDirection: OrderSide
): BigDecimal {
    // Passing false means realtime formulas take marketPrice instead of openPrice.
    return calculateMarginValue(
        symbol, openPrice, marketPrice, info, volume, marginRate, orderDirection, false
    )
}

/**
 * Account checks run in a fixed order (password set, not frozen, no verification needed), and the
 * first failure returns before any trade-mode check.
 */
fun handleTradeClick(
    context: Context, userProvider: IUserProvider,
    symbol: String, orderState: OrderAction2,
    buyPrice: BigDecimal, sellPrice: BigDecimal, tradeMode: Int
) {
    // An empty symbol does nothing at all: no toast, no login prompt.
    if (!TextUtils.isEmpty(symbol)) {
        if (!userProvider.isPasswordSet) {
            // A user without a password is sent into the login flow instead of the order page.
            userProvider.login(context)
            return
        }
        if (userProvider.isFrozen) {
            // The context must be an AppCompatActivity here and in the verification branch below,
            // because both casts are unchecked.
            PromptDialogs.showFreezePromptDialog(
                (context as AppCompatActivity), sWsswsWs_2.ssWsssswss()
            )
            return
        }
        if (userProvider.needsVerification()) {
            PromptDialogs.showForbiddenAccountDialog(context as AppCompatActivity)
            return
        }

        // Modes 0 and 1 allow both directions, 3 and 6 block trading, 4 allows buying only and 5
        // selling only; any other value, such as 2, falls through with no feedback.
        when (tradeMode) {
            0, 1 -> {
                openOrderPage(context, symbol, orderState)
            }

            3, 6 ->
                ToastHelper.showToast(context.getString(R.string.msg_trade_exchange_unable))

            // Only the exact Sell constant is rejected, so EditOpenSell and EditOrderSell still
            // open the page in buy-only mode 4.
            4 ->
                if (orderState == OrderAction2.Sell)
                    ToastHelper.showToast(context.getString(R.string.msg_trade_onlybuy))
                else
                    openOrderPage(context, symbol, orderState)

            // Likewise only Buy is rejected, so EditOpenBuy and EditOrderBuy still pass in
            // sell-only mode 5.
            5 ->
                if (orderState == OrderAction2.Buy)
                    ToastHelper.showToast(context.getString(R.string.msg_trade_onlysell))
                else
                    openOrderPage(context, symbol, orderState)
        }


    }
}

fun openOrderPage(
    context: Context,
    symbol: String,
    orderAction: OrderAction2
) {
    // Only the OrderSide of the action is sent, so the edit flag is lost and every edit variant
    // arrives as a plain BUY or SELL.
    context.startActivity(
        Intent(context, OpenPositionActivity::class.java)
            .putExtra("param_symbol", symbol)
            .putExtra("param_order_direction", orderAction.type)
    )

}

@JvmOverloads
fun handleTrade(
    context: Context,
    userProvider: IUserProvider,
    symbol: String,
    orderState: OrderAction2,
    buyPrice: BigDecimal,
    sellPrice: BigDecimal,
    tradeMode: Int
) {
    handleTradeClick(
        context,
        userProvider,
        symbol,
        orderState,
        buyPrice,
        sellPrice,
        tradeMode
    )
}


@JvmOverloads
fun refreshOrderStatus(
    context: Context,
    orderDetails: OrderDetailsInfo,
    isClosePosition: Boolean,
    shouldNotifyDismiss: Boolean = false
) {
    // Without an order id there is nothing to query, so this returns before any dialog is shown.
    if (orderDetails.orderInfo == null) {
        return
    }
    // The dialog is held in a nullable var so the callbacks can clear it after dismissing.
    var dialogRef: Dialog? = LoadingDialog(context)
    dialogRef!!.show()

    // The request runs on the io scheduler and its results come back on the main thread, because
    // every branch below touches dialogs or views.
    RetrofitClient.instance
        .getService(OrderApi::class.java)
        .getOrdersByIds(orderDetails.orderInfo.orderId)
        .subscribeOn(SchedulerProvider.io)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(o: Any) {
                // The unchecked cast assumes the response is a BaseInfo wrapping a list of
                // OrderInfo.
                val baseInfo = o as BaseInfo<List<OrderInfo>>
                // If the activity is no longer alive, this returns before touching the loading
                // dialog or showing anything.
                if (context is Activity && !ActivityStack.isActivityAlive(context)) {
                    return
                }
                if (dialogRef != null && dialogRef!!.isShowing) {
                    dialogRef!!.dismiss()
                }
                // Clearing the reference keeps a later callback from dismissing the same dialog
                // again.
                dialogRef = null
                // A failed or empty-valued response shows the server message, but a successful
                // empty list shows nothing.
                if (baseInfo.isSuccessful && baseInfo.value != null) {
                    val orderInfos =
                        baseInfo.value
                    if (orderInfos != null) {
                        if (orderInfos.isNotEmpty()) {
                            // In both paths only the first returned order is examined.
                            if (isClosePosition) { 
                                val orderInfo =
                                    orderInfos[0]
                                val baseActivity = context as AppCompatActivity
                                if (baseActivity.isDestroyed || baseActivity.isFinishing) {
                                    return
                                }
                                // The closed notice is given an OrderEventTask built from the
                                // caller's orderDetails, not from the refreshed order.
                                if (orderInfo.status == OrderStatus.CLOSED) {
                                    DialogUtils.showSingleButtonDialog(
                                        baseActivity,
                                        baseActivity.getString(R.string.text_hint),
                                        baseActivity.getString(R.string.current_order_closed_prompt),
                                        baseActivity.getString(R.string.verify_ok_btn),
                                        OrderEventTask(
                                            orderDetails.orderInfo.orderId,
                                            orderDetails.orderInfo.instrumentSymbol
                                        )
                                    )
                                } else {
                                    // The close dialog receives the caller's orderDetails
                                    // unchanged, so the status just fetched is not copied into it.
                                    val closePositionDialog =
                                        ClosePositionDialog()
                                    closePositionDialog.orderDetails = orderDetails
                                    closePositionDialog.shouldNotifyDismiss = shouldNotifyDismiss
                                    closePositionDialog.show(
                                        baseActivity.supportFragmentManager,
                                        "ClosePositionDialog"
                                    )
                                }
                            } else { 
                                val orderInfo =
                                    orderInfos[0]
                                // Outside the close-position path, the refreshed status picks
                                // between cancelling, caching and removing.
                                when (orderInfo.status) {
                                    // A pending order is offered for cancellation, and
                                    // shouldNotifyDismiss is passed on as the dialog's cancelAll
                                    // flag.
                                    OrderStatus.PENDING -> {               
                                        val baseActivity =
                                            context as AppCompatActivity
                                        if (baseActivity.isDestroyed || baseActivity.isFinishing) {
                                            return
                                        }
                                        
                                        val cancelOrderDialog = CancelOrderDialog(context)
                                        cancelOrderDialog.orderNo = orderInfo.orderId
                                        cancelOrderDialog.orderType = orderInfo.instrumentSymbol
                                        cancelOrderDialog.cancelAll = shouldNotifyDismiss
                                        // The order-id label is filled before show(): the fitted
                                        // hint text followed by the order number.
                                        val tvOrderId =
                                            cancelOrderDialog.findViewById<TextView>(R.id.tvOrderId)
                                        tvOrderId.text = ScreenUtils.fitText(
                                            cancelOrderDialog.context,
                                            cancelOrderDialog.context.getString(R.string.dialog_hint_order_id)
                                        ) + cancelOrderDialog.orderNo
                                        cancelOrderDialog.show()
                                    }

                                    OrderStatus.EXECUTED -> {
                                        // The refreshed order replaces the stale one before the
                                        // upsert, so the cache stores the executed state.
                                        orderDetails.orderInfo = orderInfo
                                        OrderCacheHolder.orderCache
                                            .upsertOrder(orderDetails, false)
                                        EventBusOrder.postCreate(
                                            orderInfo.orderId,
                                            orderInfo.instrumentSymbol
                                        )
                                    }

                                    else -> {
                                        // Any status other than PENDING or EXECUTED removes the
                                        // order from the cache and posts a cancel event.
                                        OrderCacheHolder.orderCache.removeOrder(
                                            orderInfo.orderId
                                        )
                                        EventBusOrder.postCancel(
                                            orderInfo.orderId,
                                            orderInfo.instrumentSymbol
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastHelper.showToast(baseInfo.message)
                }
            }

            // Errors use the same alive check and dialog teardown as onNext, then show a message
            // derived from the exception.
            override fun onError(e: Throwable) {
                if (context is Activity && !ActivityStack.isActivityAlive(context)) {
                    return
                }
                if (dialogRef != null && dialogRef!!.isShowing) {
                    dialogRef!!.dismiss()
                }
                dialogRef = null
                ToastHelper.showToast(ExceptionMessages.toMessage(e))
            }

            override fun onComplete() {}
        })

}

/**
 * The instrument formula decides which price is used and in which currency the margin is first
 * expressed; orderDirection does not affect the result.
 */
fun calculateMarginValue(
    symbol: String,
    openPrice: BigDecimal,
    marketPrice: BigDecimal,
    info: InstrumentInfo,
    volume: BigDecimal,
    marginRate: BigDecimal,
    @Suppress("UNUSED_PARAMETER") orderDirection: OrderSide,
    useMarketPriceForCash: Boolean
): BigDecimal {

    // The parameter is shadowed so that the formula branches can replace the price.
    var openPrice = openPrice
    var marginCurrencyCode = info.marginCurrencyCode
    val instrumentFormula: String? =
        info.getInstrumentFormula()

    // CFD_REALTIME uses marketPrice unless useMarketPriceForCash is true, and CFD always keeps
    // openPrice. FOREX_REALTIME does the same price swap and also switches to the instrument's
    // currencyCode. FOREX, a null formula and any unknown formula use 1, so the margin becomes
    // volume × rate.
    when (instrumentFormula) {
        "CFD_REALTIME" -> if (!useMarketPriceForCash) {
            openPrice = marketPrice
        }

        "FOREX_REALTIME" -> {
            marginCurrencyCode = info.currencyCode
            if (!useMarketPriceForCash) {
                openPrice = marketPrice
            }
        }

        "CFD" -> {}

        "FOREX" -> openPrice = BigDecimal.ONE
        else -> openPrice = BigDecimal.ONE
    }
    // For example, with CFD, price 1.2345, volume 10000 and rate 0.01, this gives 12345, and
    // multiplying by the rate gives 123.45.
    var openPrice1 = openPrice.multiply(volume)
    openPrice1 = openPrice1.multiply(marginRate)
    // Conversion gets the chosen margin currency code and the symbol, and rounding happens after
    // conversion; for example, 123.456 becomes 123.46.
    openPrice1 = CurrencyConverter.convert(marginCurrencyCode, symbol, openPrice1)
        .setScale(2, BigDecimal.ROUND_HALF_UP)
    return openPrice1
}
