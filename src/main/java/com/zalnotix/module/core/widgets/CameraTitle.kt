/*
 * A camera screen title bar inflated from a layout, with back, flash and camera-switch icons that
 * callers can restyle, show or hide, and wire to their own click handlers. The icon fields stay
 * nullable because a lookup returns null if an id is absent from the layout.
 */
package com.zalnotix.module.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnotix.module.core.R

class CameraTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    var backImage: ImageView? = null
    var flashImage: ImageView? = null
    var cameraImage: ImageView? = null

    init {
        // Because attachToRoot is true, the returned view is this layout itself, and the lookups
        // search its inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_title_camera, this, true)
        backImage = view.findViewById(R.id.ivBack)
        flashImage = view.findViewById(R.id.ivFlashSwitch)
        cameraImage = view.findViewById(R.id.ivCameraSwitch)
        // This view becomes the first click handler for the flash and camera icons;
        // setCameraImgResClickListener later replaces the camera one.
        flashImage?.setOnClickListener(this)
        cameraImage?.setOnClickListener(this)
    }

    fun setBackClickListener(listener: View.OnClickListener?) {
        backImage?.setOnClickListener(listener)
    }

    fun setFlashImgRes(@DrawableRes res: Int) {
        // Setting an image also forces the icon visible.
        flashImage?.visibility = VISIBLE
        flashImage?.setImageResource(res)
    }

    fun setCameraImgRes(@DrawableRes res: Int) {
        cameraImage?.visibility = VISIBLE
        cameraImage?.setImageResource(res)
    }

    fun setCameraImgVisible(isShow: Boolean) {
        cameraImage?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setCameraImgResClickListener(listener: View.OnClickListener?) {
        cameraImage?.setOnClickListener(listener)
    }

    override fun onClick(v: View) {

    }
}
