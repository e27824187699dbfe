/*
 * Converts a dp length to whole pixels using the system display density, rounding to nearest.
 */
package app.display

import android.content.res.Resources

fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
