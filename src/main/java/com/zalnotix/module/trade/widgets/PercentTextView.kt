/*
 * Formats a BigDecimal ratio as a signed percentage with two decimals and colours it through
 * applyValueColor.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet

import java.math.BigDecimal
import java.text.DecimalFormat

class PercentTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RColorTextView(context, attrs) {

    /**
     * The percent pattern multiplies by 100, so 0.0123 shows +1.23% and zero shows 0.00% with no
     * sign.
     */
    var format = DecimalFormat("0.00%")

    fun setValue(changePercent : BigDecimal, animate : Boolean){
        val doubleValue = changePercent.toDouble()
        val percentStr = if(doubleValue > 0){
            StringBuilder().append("+").append(format.format(changePercent)).toString()
        }else{
            format.format(changePercent)
        }
        setText(percentStr)
        applyValueColor(doubleValue, animate)
    }
}
