/*
 * Shows a BigDecimal change as plain text, with a plus sign when it is positive, coloured through
 * the inherited applyValueColor.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet

import java.math.BigDecimal

class ChangeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RColorTextView(context, attrs) {

    fun setValue(change : BigDecimal, animate : Boolean){
        val changeDoubleValue = change.toDouble()
        applyValueColor(changeDoubleValue, animate)
        // Zero and negatives get no prefix, so 1.5 shows +1.5 and -1.5 stays -1.5.
        val changeStr = if(changeDoubleValue > 0){
            StringBuilder().append("+").append(change.toPlainString()).toString()
        }else{
            change.toPlainString()
        }
        setText(changeStr)
    }
}
