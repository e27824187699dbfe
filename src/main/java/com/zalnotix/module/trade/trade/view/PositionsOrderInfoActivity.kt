/*
 * Shows a pending order by hosting PositionsOrderInfoFragment. initView looks up the "OrderId"
 * extra in the order cache and finishes with a toast when the order is missing or not PENDING.
 * initData then adds the fragment with the order id and the cached instrument symbol as arguments.
 */
package com.zalnotix.module.trade.trade.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.handlers.ToastHelper
import app.trade.config.OrderCacheHolder
import app.trade.order.OrderStatus
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.position.view.PositionsOrderInfoFragment
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo

class PositionsOrderInfoActivity : BaseActivity() {

    companion object {
        const val INVALID_ID = 0
    }

    @JvmField
    var orderDetails: OrderDetailsInfo? = null

    override fun getLayout(): Int {
        return R.layout.act_entry_gd_info
    }
    override fun onClick(v: View) {
    }

    override fun initListener() {

    }

    override fun initData() {
        // The intent key is "OrderId", while the fragment argument below is "orderId".
        val orderId = intent.getStringExtra("OrderId")
        // The fragment is added only when initView found the order in the cache. replace keeps
        // one fragment in the container across repeated resumes.
        if (orderId != null && orderDetails != null) {
            val transaction = supportFragmentManager.beginTransaction()
            val containerId = (findViewById<View>(R.id.flContent) as FrameLayout).id
            val fragment: Fragment = PositionsOrderInfoFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            // The symbol comes from the cached order rather than from an intent extra.
            bundle.putString("symbol", orderDetails!!.orderInfo.instrumentSymbol)
            fragment.arguments = bundle
            transaction.replace(containerId, fragment).commit()
        }
    }

    override fun initView() {
        val orderId = intent.getStringExtra("OrderId")
        // When the extra is absent, nothing is looked up and no toast appears; orderDetails stays
        // null, so initData adds no fragment.
        if (orderId != null) {
            orderDetails = app.trade.config.OrderCacheHolder.orderCache.findOrder(orderId)
            if (null == orderDetails || orderDetails!!.orderInfo.status !== OrderStatus.PENDING) {// 检测订单是否运行
                ToastHelper.showToast(getString(R.string.msg_order_executed))
                finish()
            }
        }

    }
}
