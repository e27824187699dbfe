package app.util

import android.text.TextUtils

/** Same text, with null and "" kept apart as TextUtils.equals does. */
fun String?.isSameText(other: String?): Boolean = TextUtils.equals(this, other)
