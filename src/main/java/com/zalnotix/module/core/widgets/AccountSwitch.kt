/*
 * A two-state pill toggle drawn directly on the canvas: a rounded background, a rounded thumb
 * covering one half, and the current state's label centred on that thumb. Init reads colours,
 * sizes, labels and the starting state from XML attributes. onSizeChanged sets the bounds and the
 * thumb's vertical extent, then calls layoutThumb. setMock changes the state, moves the thumb and
 * requests a redraw. The label widths and the text baseline are lazy, so each is computed once,
 * when it is first read.
 */
package com.zalnotix.module.core.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.handlers.ActionClickListener
import com.zalnotix.module.core.R
import kotlin.math.max

class AccountSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {

        const val DEFAULT_ZERO = 0

    }


    /**
     * Both the background and the thumb are filled with this paint; onDraw sets its colour before
     * each fill.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var radius: Float = 0f

    private var borderWidth: Float = 0f

    private var bgColor: Int = Color.TRANSPARENT

    private var buttonColor: Int = 0

    private var textSize: Float = 20f

    private var textColor: Int = 0

    private var mockText = "模拟"

    private var realText = "实盘"

    /**
     * True puts the thumb on the left with the mock label, and false puts it on the right with the
     * real label; outside code can change it only through setMock.
     */
    var isMock = true
        private set


    private val bounds = RectF()

    private val thumbRect = RectF()

    /**
     * It is first read in onMeasure, after init has set the text size, and it is never recomputed
     * if the label or text size changes later.
     */
    private val mockWidth: Float by lazy {
        textPaint.measureText(mockText)
    }

    private val realWidth: Float by lazy {
        textPaint.measureText(realText)
    }

    /**
     * This baseline centres the text vertically: half the height plus the top, minus the midpoint
     * of ascent and descent. For example, height 30, ascent -18 and descent 5 give 15 + 6.5 =
     * 21.5. It is fixed from whatever bounds exist at the first onDraw.
     */
    private val textY: Float by lazy {
        bounds.height() / 2f + bounds.top - (textPaint.descent() + textPaint.ascent()) / 2f
    }

    var onAccountChangeListener: ((Boolean) -> Boolean)? = null

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.AccountSwitch, defStyleAttr, DEFAULT_ZERO)

        // Dimensions are read as whole pixels, with fallbacks of a 10 px radius, no border and 20
        // px text.
        radius = array.getDimensionPixelSize(R.styleable.AccountSwitch_as_radius, 10).toFloat()
        borderWidth =
            array.getDimensionPixelSize(R.styleable.AccountSwitch_as_borderWidth, 0).toFloat()
        bgColor = array.getColor(R.styleable.AccountSwitch_as_bgColor, 0x33333333)
        buttonColor = array.getColor(R.styleable.AccountSwitch_as_buttonColor, Color.WHITE)
        textSize = array.getDimensionPixelSize(R.styleable.AccountSwitch_as_textSize, 20).toFloat()
        textColor = array.getColor(R.styleable.AccountSwitch_as_textColor, 0x33333333)
        mockText = array.getString(R.styleable.AccountSwitch_as_mockStr) ?: "模拟"
        realText = array.getString(R.styleable.AccountSwitch_as_realStr) ?: "实盘"
        isMock = array.getBoolean(R.styleable.AccountSwitch_as_isMock, true)

        // The typed array must be recycled once all values are read.
        array.recycle()

        textPaint.apply {
            color = textColor
            // The name is qualified because inside apply a plain textSize would refer to the
            // Paint's own property.
            textSize = this@AccountSwitch.textSize
        }

        // A tap goes to the screen's onAccountChangeListener (its switch flow), which decides whether the thumb moves
        setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * This moves the thumb and schedules a redraw without calling onAccountChangeListener.
     */
    fun setMock(isMock: Boolean) {
        this.isMock = isMock
        layoutThumb()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        fillPaint.color = bgColor
        canvas.drawRoundRect(bounds, radius, radius, fillPaint)

        fillPaint.color = buttonColor
        canvas.drawRoundRect(thumbRect, radius, radius, fillPaint)

        val textWidth = if (isMock) mockWidth else realWidth
        val text = if (isMock) mockText else realText
        // The label is centred within the thumb, not within the whole view.
        canvas.drawText(text, thumbRect.left + (thumbRect.width() - textWidth) / 2, textY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        setMeasuredDimension(
            when (MeasureSpec.getMode(widthMeasureSpec)) {
                // Without an exact size, the width is three times the longer label and the height
                // is 1.5 times the text size; labels 40 and 36 px wide with 20 px text give 120 by
                // 30.
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
                else -> (3 * max(mockWidth, realWidth)).toInt()
            },
            when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
                else -> (textSize * 1.5).toInt()
            }
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // The thumb is inset by the border at the top and bottom, so a strip of background shows
        // around it.
        thumbRect.top = borderWidth
        thumbRect.bottom = (h - thumbRect.top)
        layoutThumb()
    }

    // Places the thumb over the left half in mock mode, the right half otherwise.
    fun layoutThumb() {
        // With width 120 and border 2, the mock thumb spans 2 to 60 and the real thumb spans 60 to
        // 118.
        if (isMock) {
            thumbRect.left = borderWidth
            thumbRect.right = bounds.left + bounds.width() / 2
        } else {
            thumbRect.left = bounds.left + bounds.width() / 2
            thumbRect.right = (bounds.width() - borderWidth)
        }
    }

}
