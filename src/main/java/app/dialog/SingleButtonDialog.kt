/*
 * A dialog with one content text and one button, which the back key and outside touches cannot
 * close. It is centred on a transparent background at five sixths of the screen width. Its views
 * come from R.layout.dialog_button_single and are looked up in initView, and initListener wires
 * the button only if that lookup has already run. A static activeCallback is shared by all
 * instances and cleared on every dismiss.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.handlers.ScreenUtils
import app.ui.dialogs.BaseLayoutDialog
import com.swmarkets.nano.R

/**
 * 单个button提示
 */

class SingleButtonDialog(context: Context):BaseLayoutDialog(context) {

    var centerContent:TextView? = null
    var singleButton: TextView ?= null
    /**
     * activeCallback belongs to the class, not to an instance, so dismissing any
     * SingleButtonDialog clears whatever callback another one set.
     */
    companion object {
        @JvmField
        var activeCallback: ActionListener? = null
    }

    /**
     * singleButton is only assigned in initView; if that has not run yet, no click listener is
     * attached.
     */
    override fun initListener() {
        singleButton?.let { button ->
            button.setOnClickListener(DialogClickListener(button, this, 0))
        }
    }

    override fun initView() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        if (window != null) {
            // Multiplies before dividing in integer math, so a 1080 px wide screen gives 900 px.
            val width = ScreenUtils.getScreenWidth() * 5 / 6
            /** 設置對話框居中  */
            window.setGravity(Gravity.CENTER)
            //設置dialog透明背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            /** 設置對話框寬度為屏幕寬度的5/6  */
            params.width = width
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Passes the edited attributes back so the new width and height take effect.
            onWindowAttributesChanged(params)
            setCanceledOnTouchOutside(false)
        }
        centerContent = findViewById<TextView>(R.id.tvCenterContent)
        singleButton = findViewById<TextView>(R.id.tvSingleBtn)
    }

    override fun getLayout(): Int {
       return  R.layout.dialog_button_single;
    }

    override fun initData() {

    }

    override fun dismiss() {
        // Cleared before dismissing so the shared callback does not outlive the dialog.
        activeCallback = null
        super.dismiss()
    }
}
