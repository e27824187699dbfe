/*
 * Displays a price, or the given content string in its place, coloured by whether it moved up or
 * down from oldPrice.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet

import java.math.BigDecimal

class PriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RColorTextView(context, attrs) {

    fun setPrice(curPrice : BigDecimal, oldPrice : BigDecimal, animate : Boolean, content : String? = null){
        setText(content ?: curPrice.toPlainString())
        // BigDecimal compareTo ignores scale and yields only -1, 0 or 1, so 1.2 against 1.1 gives
        // 1.0 and 1.10 against 1.1 gives 0.0.
        val changeDoubleValue = curPrice.compareTo(oldPrice).toDouble()
        applyValueColor(changeDoubleValue.toDouble(), animate)
    }
}
