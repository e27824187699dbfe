package display

import android.content.res.Resources

/** Density-independent pixels to screen pixels, with the system display metrics. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
