/*
 * A text view that starts in the title colour and recolours itself by the sign of a number: red
 * when negative, green when positive, the title colour at zero, or the body colour when forced.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zalnotix.module.trade.R

open class RColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {


    val titleColor = ContextCompat.getColor(context, R.color.textTitle)
    val bodyColor = ContextCompat.getColor(context, R.color.textBody)
    val upColor = ContextCompat.getColor(context, R.color.green)
    val downColor = ContextCompat.getColor(context, R.color.red)

    init {
        setTextColor(titleColor)
    }

    /**
     * forceBody overrides the value, so -2.5 with forceBody true still shows bodyColor. Zero falls
     * through to titleColor, and so does NaN, since both comparisons fail for it.
     */
    fun applyValueColor(value: Double, forceBody: Boolean) {
        if (forceBody) {
            setTextColor(bodyColor)
        } else {
            when {
                value < 0.0 -> setTextColor(downColor)
                value > 0.0 -> setTextColor(upColor)
                else -> setTextColor(titleColor)
            }
        }
    }
}
