/*
 * Holds the texts and callbacks for DeleteAlertDialog: title and content are optional resource
 * ids, and the cancel and confirm labels default to shared strings.
 */
package app.trade.ui

import com.zalnotix.module.user.R

class DeleteAlertParams {
    /**
     * 标题
     */
    var titleResId: Int? = null

    /**
     * 内容
     */
    var contentResId: Int? = null

    /**
     * 取消文本
     */
    var cancelTextResId: Int = R.string.all_cancel

    /**
     * 确认文本
     */
    var confirmTextResId: Int = R.string.all_confirm

    /**
     * 取消按钮点击回调
     */
    var cancelAction: (() -> Unit)? = null

    /**
     * 确认按钮点击回调
     */
    @JvmField var confirmAction: (() -> Unit)? = null
}
