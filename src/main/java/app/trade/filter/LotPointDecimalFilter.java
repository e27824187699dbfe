/*
 * Checks one typed character at a time for a decimal lot field. It returns an empty string for
 * rejected characters and null or the character itself otherwise. It caps the integer part at four
 * digits and blocks leading zeros. The number of fraction digits is limited by the precision of
 * the view that a subclass supplies through getLotPointView.
 */
package app.trade.filter;

import android.text.Spanned;

import com.zalnotix.module.trade.widgets.ZalnotixLotPointView;

public abstract class LotPointDecimalFilter implements SpanFilter {

    /**
     * The view whose input this filter checks.
     */
    protected abstract ZalnotixLotPointView getLotPointView();

    @Override
    public CharSequence filter(CharSequence src, Spanned dest, int dstart) {
        String afterInput = dest.toString();
        // Multi-character input such as a paste skips every check.
        if (src.length() > 1) {
            return null;
        }
        // A lone dot is handled here because ".".split yields an empty array, so the split-based
        // checks below could not index it; only an insertion before the dot is kept.
        if (afterInput.equals(".")) {
            if (dstart == 0) {
                return src;
            } else {
                return "";
            }
        }
        if (afterInput.equals("0")) {
            //首位为0时，只能输入精度位的. 即0.XXXX
            if (src.equals(".")) {
                return ".";
            }
            ZalnotixLotPointView view = getLotPointView();
            // Any nonzero precision blocks digits after a lone "0", so "." must come next;
            // with zero places the view flags decide.
            if (view.precision != 0) {
                return "";
            }
            if (!view.allowZeroStart && !view.allowZeroContinue) {
                return "";
            } else {
                return null;
            }
        }
        if (!afterInput.contains(".")) {//不包含.的情况(即整除的情况)
            //最大整数位数
            if (afterInput.length() >= 4) {
                //允许输入.
                if (src.equals(".")) {
                    return null;
                }
                return "";
            }
            //首位是0将会被删除 识别成首位不能为0
            if (afterInput.length() > 0 && dstart == 0) {
                if (src.equals("0")) {
                    return "";
                } else {
                    return null;
                }
            }
        } else {//包含.的情况
            // A trailing dot drops the empty fraction, so "12." splits to ["12"]; index 1 is read
            // only in the branch where text follows the dot.
            final String[] afterInputSplit = afterInput.split("\\.");
            int index = afterInput.indexOf(".");
            //小数点输入后，允许再 小数点前拼接一次输入
            if (afterInput.endsWith(".")) {
                if (dstart <= index) {//小数点末尾
                    return validateLeadingZero(afterInputSplit, src, dstart);
                }
            } else {
                if (dstart <= index) {//小数点前
                    return validateLeadingZero(afterInputSplit, src, dstart);
                }
                //小数点后
                //最大小数位数
                if (afterInputSplit[1].length() >= getLotPointView().precision) {
                    return "";
                }
            }
        }
        return null;
    }

    /**
     * Checks an edit in the integer part. For "0.", a digit at offset 1 would make "05." and is
     * rejected. For ".5", the integer part is empty and any character is accepted.
     */
    public static String validateLeadingZero(String[] afterInputSplit, CharSequence src, int dstart) {
        //最大整数位数
        if (afterInputSplit[0].length() >= 4) {
            return "";
        }
        //首位为空
        if (afterInputSplit[0].length() == 0) {
            return null;
        }
        //首位为0 不可输入0
        if (afterInputSplit[0].equals("0")) {
            if (dstart == 0) {
                if (src.equals("0")) {
                    return "";
                }
            } else if (dstart == 1) {
                return "";
            }
        } else {
            //首位不为0 首位不可输入0
            if (dstart == 0) {
                if (src.equals("0")) {
                    return "";
                }
            }
        }
        return null;
    }

}
