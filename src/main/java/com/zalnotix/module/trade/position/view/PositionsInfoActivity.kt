/*
 * Shows the detail page for one executed order. initView reads the order id and symbol extras that
 * start writes, then looks the order up in the shared order cache. If the order is executed, it
 * puts a PositionsInfoFragment into flContent. A missing or non-executed order instead shows a
 * closed-position toast, posts a cancel event with both extras and finishes the activity.
 */
package com.zalnotix.module.trade.position.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.trade.R
import app.trade.config.OrderCacheHolder
import app.quotation.alert.EventBusOrder
import app.handlers.ToastHelper
import kotlinx.android.synthetic.main.act_entry_order_info.*
import app.trade.order.OrderStatus

class PositionsInfoActivity : BaseActivity() {

    lateinit var orderId: String
    lateinit var symbol: String

    override fun getLayout(): Int {
        return R.layout.act_entry_order_info
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initView() {
        // Missing extras become empty strings, so both lateinit fields are always set before use.
        orderId = intent.getStringExtra("orderId") ?: ""
        symbol = intent.getStringExtra("symbol") ?: ""
        val orderInfo = OrderCacheHolder.orderCache.findOrder(orderId)
        if (orderInfo != null) {
            if (orderInfo.orderInfo.status == OrderStatus.EXECUTED) {
                var currentFragment: PositionsInfoFragment
                orderInfo.orderInfo?.let { order ->
                    supportFragmentManager.beginTransaction().run {
                        currentFragment = PositionsInfoFragment().apply {
                            arguments = Bundle().apply {
                                putString("param_orderid", orderId)
                                // The fragment gets the symbol stored on the cached order, not the
                                // symbol extra.
                                putString("param_symbol", order.instrumentSymbol)
                            }
                        }
                        replace(flContent.id, currentFragment).commit()
                    }
                }
            } else {
                ToastHelper.showToast(getString(R.string.msg_position_closed))
                // The cancel event carries the raw extras, which may be empty strings.
                EventBusOrder.postCancel(orderId, symbol)
                finish()
            }
        } else {
            ToastHelper.showToast(getString(R.string.msg_position_closed))
            EventBusOrder.postCancel(orderId, symbol)
            finish()
        }
    }

    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * The extra keys must match the ones read in initView.
         */
        fun start(context: Context, orderId: String, instrumentSymbol: String) {
            val starter = Intent(context, PositionsInfoActivity::class.java)
                    .putExtra("orderId", orderId)
                    .putExtra("symbol", instrumentSymbol)
            context.startActivity(starter)
        }
    }
}
