/*
 * Bottom confirmation dialog for cancelling an order. It owns a LoadingDialog and holds the order
 * number, type and cancel-all flag that CancelOrderCallback reads once the request returns. Its
 * buttons hand off to OrderClickListener and DialogButtonListener, and showing it posts an event
 * on the EventBus.
 */
package app.trade.cancelorder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.TextView
import app.ui.dialogs.BaseLayoutDialog
import app.ui.dialogs.LoadingDialog
import com.google.android.play.core.assetpacks.sWsWswsW_2
import com.zalnotix.module.trade.R
import eventbus.EventBus

/**
 * Full-width dialog at the bottom of the screen that asks to confirm cancelling an order.
 */
class CancelOrderDialog(context: Context) : BaseLayoutDialog(context) {

    @JvmField var presenter: LoadingDialog? = null
    @JvmField var orderNo: String? = null
    var orderType: String? = null
    var cancelAll = false
    override fun getLayout(): Int {
        return R.layout.dialog_cancel_order
    }

    init {
        // The window must exist here; the dialog is stretched to the display width, anchored at
        // the bottom, and given a transparent background because a no-argument ColorDrawable has
        // color 0.
        val window = window!!
        val display = window.windowManager.defaultDisplay
        val params = window.attributes
        params.width = display.width
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable())
        presenter = LoadingDialog(context)
    }

    override fun show() {
        super.show()
        EventBus.getInstance().post(sWsWswsW_2())
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tvCommit).setOnClickListener(OrderClickListener(this, 0))
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(DialogButtonListener(this, 0))
    }

    override fun initData() {}

    override fun initView() {}
}
