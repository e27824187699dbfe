package ui.style

import android.graphics.Color
import display.dpToPx

class IndicatorStyle {
    var textSize: Float = 0f

    // Falls back to half the diameter when no positive width is set
    var strokeWidth: Float = 0f
    get() = if (field > 0) field else (diameter / 2)
    var maxLines: Int = 0
    var gravity: Int = 0

    var tintColor: Int = 0
    var iconRes: Int = 0
    var diameter: Float = dpToPx(8F)
    /**
     * Padding and gap copy diameter once at construction; setting diameter later leaves them
     * unchanged.
     */
    var padding: Float = diameter
    var gap: Float = diameter
    var borderColor: Int = Color.parseColor("#8C18171C")
    var fillColor: Int = Color.parseColor("#8C6C6D72")
    var shadowOffset: Int = 0
}
