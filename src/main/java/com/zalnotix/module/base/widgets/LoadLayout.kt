/*
 * Holds one content view together with inflated loading, empty, network-error and error panels,
 * and switches visibility so a single one of them is shown for each state. init inflates the
 * panels and applies optional XML texts and images. onFinishInflate picks up the content child and
 * applies the preview state. Callers then drive setState and attach retry callbacks.
 */
package com.zalnotix.module.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.zalnotix.module.base.R

class LoadLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null)
    : FrameLayout(context, attributeSet) {
    /**
     * Starts at -1, a value that none of the state constants use.
     */
    private var currentState: Int = -1
    private var previewState: Int = STATE_CONTENT
    private var contentView: View? = null

    private val loadingLayout: View
    private val emptyLayout: View
    private val netErrorLayout: View
    private val errorLayout: View

    init {
        LayoutInflater.from(context).inflate(R.layout.view_load_layout, this, true)
        loadingLayout = findViewById(R.id.loadingLay)
        emptyLayout = findViewById(R.id.emptyLay)
        netErrorLayout = findViewById(R.id.netErrorLay)
        errorLayout = findViewById(R.id.errorLay)
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.LoadLayout)
        // Each attribute is optional, and a missing one leaves the inflated layout's own text or
        // image.
        a.getString(R.styleable.LoadLayout_ll_empty_text)?.apply {
            findViewById<TextView>(R.id.emptyText).text = this
        }
        a.getString(R.styleable.LoadLayout_ll_empty_retry_text)?.let {
            findViewById<TextView>(R.id.emptyRetry).apply {
                visibility = View.VISIBLE
                text = it
            }
        }
        a.getDrawable(R.styleable.LoadLayout_ll_empty_img)?.let {
            findViewById<ImageView>(R.id.emptyImg).setImageDrawable(it)
        }
        a.getString(R.styleable.LoadLayout_ll_err_text)?.let {
            findViewById<TextView>(R.id.errorText).text = it
        }
        a.getString(R.styleable.LoadLayout_ll_err_retry_text)?.let {
            findViewById<TextView>(R.id.errorRetry).text = it
        }
        a.getDrawable(R.styleable.LoadLayout_ll_err_img)?.let {
            findViewById<ImageView>(R.id.errorImage).setImageDrawable(it)
        }
        // The initial state, applied in onFinishInflate; it defaults to showing content.
        previewState = a.getInt(R.styleable.LoadLayout_ll_preview_state, STATE_CONTENT)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Called after the XML children are added, which comes after init's inflate. Only the
        // child at index 1 is kept as content, and setState leaves any later children alone.
        if (childCount > 1) {
            contentView = getChildAt(1)
        }
        setState(previewState)
    }

    /**
     * Also forces the empty retry view visible, as ll_empty_retry_text does in init.
     */
    fun setEmptyRetryListener(onRetry: () -> Unit) {
        findViewById<View>(R.id.emptyRetry).apply {
            visibility = View.VISIBLE
            setOnClickListener { onRetry() }
        }
    }

    fun setEmptyRetryText(@StringRes redId: Int) {
        findViewById<TextView>(R.id.emptyRetry).setText(redId)
    }

    fun setEmptyText(@StringRes redId: Int) {
        findViewById<TextView>(R.id.emptyText).setText(redId)
    }

    /**
     * Binds the same callback to both the network-error and the general error retry views.
     */
    fun setErrorRetryListener(onRetry: () -> Unit) {
        findViewById<View>(R.id.netErrRetry).setOnClickListener { onRetry() }
        findViewById<View>(R.id.errorRetry).setOnClickListener { onRetry() }
    }

    fun setState(state: Int) {
        if (currentState == state) {
            return
        }
        // STATE_NONE and any value outside the known constants leave every view's visibility as it
        // is. A null contentView is skipped by the safe call in applyStateVisibility.
        when (state) {
            STATE_CONTENT -> {
                applyStateVisibility(contentVisible = true)
            }
            STATE_EMPTY -> {
                applyStateVisibility(emptyVisible = true)
            }
            STATE_NET_ERROR -> {
                applyStateVisibility(netErrorVisible = true)
            }
            STATE_ERROR -> {
                applyStateVisibility(errorVisible = true)
            }
            STATE_LOADING -> {
                applyStateVisibility(loadingVisible = true)
            }
            STATE_NONE -> {}
        }
    }

    // Shows the views whose flag is set and hides all the others
    private fun applyStateVisibility(
        loadingVisible: Boolean = false,
        contentVisible: Boolean = false,
        emptyVisible: Boolean = false,
        netErrorVisible: Boolean = false,
        errorVisible: Boolean = false
    ) {
        loadingLayout.visibility = if (loadingVisible) View.VISIBLE else View.GONE
        contentView?.visibility = if (contentVisible) View.VISIBLE else View.GONE
        netErrorLayout.visibility = if (netErrorVisible) View.VISIBLE else View.GONE
        errorLayout.visibility = if (errorVisible) View.VISIBLE else View.GONE
        emptyLayout.visibility = if (emptyVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Only STATE_NONE is public and the other values are private, so code outside this class
         * that passes them to setState must use the raw numbers 1 to 5. ll_preview_state is also
         * compared against these numbers.
         */
        const val STATE_NONE = 0

        private const val STATE_LOADING = 1
        private const val STATE_CONTENT = 2
        private const val STATE_EMPTY = 3
        private const val STATE_NET_ERROR = 4
        private const val STATE_ERROR = 5
    }

}
