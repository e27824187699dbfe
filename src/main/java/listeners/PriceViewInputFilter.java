package listeners;

import android.text.InputFilter;
import android.text.Spanned;

import com.zalnotix.module.trade.widgets.ZalnotixPriceView;

/**
 * Limits what can be typed into the price field. Decisions use the field's current text and the
 * insertion point i3, not dest.
 */
public final class PriceViewInputFilter implements InputFilter {
    public final ZalnotixPriceView priceView;

    public PriceViewInputFilter(ZalnotixPriceView view) {
        this.priceView = view;
    }

    // Returning null keeps the typed text, an empty string drops it.
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        String obj = priceView.etInput.getText().toString();
        // With text 0, a dot is kept. When scale is 0, a single character is kept only while a
        // button flag is set; otherwise only multi-character input is kept, so typing 5 after 0 is
        // dropped.
        if (obj.equals("0")) {
            if (charSequence.equals(".")) {
                return ".";
            }
            if (priceView.scale == 0
                    ? charSequence.length() == 1 && (priceView.reduceEnabled || priceView.addEnabled)
                    : charSequence.length() != 1) {
                return charSequence;
            }
        } else if (!obj.equals(".")) {
            // Once a fraction exists, text inserted before the dot goes to filterDecimalInput.
            // After the dot, with scale 2, 1.2 accepts a digit but 1.23 rejects one.
            if (obj.contains(".") && !obj.endsWith(".")) {
                if (charSequence.length() > 1) {
                    return charSequence;
                }
                String[] parts = obj.split("\\.");
                if (i3 <= obj.indexOf(".")) {
                    return ZalnotixPriceView.filterDecimalInput(parts, charSequence, i3);
                }
                if (parts[1].length() < priceView.scale) {
                    return null;
                }
            } else {
                // For text such as 12., split yields just the integer part, and input after the
                // dot is always kept.
                if (obj.contains(".") && obj.endsWith(".")) {
                    String[] parts = obj.split("\\.");
                    if (i3 <= obj.indexOf(".")) {
                        return ZalnotixPriceView.filterDecimalInput(parts, charSequence, i3);
                    }
                    return null;
                }
                // With no dot, a 0 at position 0 of non-empty text is refused. Elsewhere a
                // character is kept while the text is under 6 characters; a dot or a
                // multi-character paste is always kept. Example: 123456 rejects 7 but accepts a
                // dot.
                if (obj.length() > 0 && i3 == 0
                        ? !charSequence.equals("0")
                        : obj.length() < 6 || charSequence.length() > 1 || charSequence.equals(".")) {
                    return charSequence;
                }
            }
        } else if (i3 == 0) {
            // A lone dot accepts input only in front of it.
            return charSequence;
        }
        return "";
    }
}
