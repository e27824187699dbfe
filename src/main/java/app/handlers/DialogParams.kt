/*
 * Options read by showButtonDialog. A null title or message leaves that text untouched, and
 * content is centered by default.
 */
package app.handlers

import com.zalnotix.module.base.R

class DialogParams {
    var titleRes: Int? = null
    var messageRes: Int? = null
    var onConfirm: (() -> Unit)? = null
    var cancelTextRes: Int = R.string.all_cancel
    var confirmTextRes: Int = R.string.all_confirm
    var centerContent: Boolean = true
}
