/*
 * InputFilter for a profit/loss input that judges each edit against the field's current text
 * rather than dest. The integer part is limited to six digits, the fraction to scale digits, and a
 * lone zero gets its own rules.
 */
package listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

/**
 * Returning null keeps the typed input, returning "" rejects it.
 */
public final class ProfitLossInputFilter implements InputFilter {
  @Override public CharSequence filter(final CharSequence source, final int start, final int end,
      final Spanned dest, final int dstart, final int dend) {
    final String s = this.view.etInput.getText().toString();

    // After a lone 0, a dot always passes. With scale 0, a single character passes only while
    // reduceEnabled or addEnabled is set. Otherwise only sources that are not exactly one
    // character pass, so typing 5 after 0 is rejected.
    if (s.equals("0")) {
      if (source.equals(".")) {
        return ".";
      } else if (this.view.scale == 0) {
        if (source.length() == 1 && (this.view.reduceEnabled || this.view.addEnabled)) {
          return source;
        }
      } else if (source.length() != 1) {
        return source;
      }
    } else if (!s.equals(".")) {
      if (s.contains(".") && !s.endsWith(".")) {
        if (source.length() > 1) {
          return source;
        }
        final String[] mLeftRight = s.split("\\.");
        if (dstart <= s.indexOf(".")) {
          if (mLeftRight[0].length() < 6) {
            if (!mLeftRight[0].equals("0")) {
              return null;
            }
            // When the integer part is 0, inserting at position 0 passes, but inserting at
            // position 1, which would turn 0.5 into 05.5, is rejected.
            if (dstart == 0) {
              return source;
            }
            if (dstart != 1) {
              return null;
            }
          }
        } else if (mLeftRight[1].length() < this.view.scale) {
          return null;
        }
      } else if (s.contains(".") && s.endsWith(".")) {
        final String[] mLeftRight2 = s.split("\\.");
        if (dstart > s.indexOf(".") || mLeftRight2[0].length() < 6) {
          return null;
        }
      } else if (s.length() < 6 || source.length() > 1 || source.equals(".")) {
        return source;
      }
    }
    return "";
  }

  public final ZalnotixProfitLossView view;

  public ProfitLossInputFilter(ZalnotixProfitLossView v) {
    this.view = v;
  }
}
