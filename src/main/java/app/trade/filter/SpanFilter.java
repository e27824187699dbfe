/*
 * Filter contract that takes the typed source, the existing spanned text and the insertion offset.
 */
package app.trade.filter;

import android.text.Spanned;

public interface SpanFilter {
    CharSequence filter(CharSequence src,  Spanned dest, int dstart);
}
