/*
 * Checks single typed characters for a whole-number lot field: no dot, minus sign or comma, at
 * most five digits, and no zero in front of existing digits.
 */
package app.trade.filter;

import android.text.Spanned;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

public abstract class LotPointFilter implements SpanFilter {

    /**
     * The view whose input this filter checks.
     */
    protected abstract ZalnotixLotPointView getLotPointView();

    @Override
    public final CharSequence filter(CharSequence src, Spanned dest, int dstart) {
        String afterInput = dest.toString();
        if (src.length() > 1) {
            return null;
        }
        if (src.equals(".") || src.equals("-") || src.equals(",")) {//不能输入. - ,
            return "";
        }
        // A lone "0" defers to the view's zero flags and skips the length and leading-zero checks.
        if (afterInput.equals("0")) {
            ZalnotixLotPointView view = getLotPointView();
            if (!view.allowZeroStart && !view.allowZeroContinue) {
                return "";
            }
            return null;
        }
        // Existing text "12345" blocks a sixth character.
        if (afterInput.length() >= 5) {//最大5位数
            return "";
        }
        // Only an insertion at offset 0 can create a leading zero.
        if (afterInput.length() > 0 && dstart == 0) {
            //不能拼接0在首位
            if (src.equals("0")) {
                return "";
            } else {
                return null;
            }
        }
        return null;
    }
}
