/*
 * Defines the bar and space width patterns for UPC/EAN digits, and the mod-10 check digit that
 * decodes are verified against. A static block fills L_AND_G_PATTERNS: the first ten entries are
 * the L patterns, and the last ten are the same patterns reversed. checkChecksum splits off the
 * last character and compares it with computeChecksumDigit on the rest.
 */
package app.barcode.upcean;

import com.google.zxing.FormatException;

import app.trade.filter.sssWssssWw_2;

public abstract class UpcEanReader extends sssWssssWw_2 {
    public static final int[] START_END_PATTERN = {1, 1, 1};
    public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
    public static final int[] EXTENSION_START_PATTERN = {1, 1, 1, 1, 1, 1};
    public static final int[][] L_PATTERNS = {new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
    public static final int[][] L_AND_G_PATTERNS = new int[20][];

    static {
        // Copies only the row references, so entries 0..9 are the very arrays held in L_PATTERNS.
        System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
        // Entries 10..19 are the L patterns in reverse order
        for (int i = 10; i < 20; i++) {
            int[] iArr = L_PATTERNS[i - 10];
            int[] iArr2 = new int[iArr.length];
            for (int i2 = 0; i2 < iArr.length; i2++) {
                iArr2[i2] = iArr[iArr.length - i2 - 1];
            }
            L_AND_G_PATTERNS[i] = iArr2;
        }
    }

    /**
     * Digits in odd positions counted from the right, starting with the last one, weigh 3 and the
     * others weigh 1. For example, "03600029145" gives (5+1+2+0+6+0)*3 + (4+9+0+0+3) = 58, and
     * (1000-58)%10 = 2. Any non-digit character throws FormatException.
     */
    public static int computeChecksumDigit(CharSequence s) throws FormatException {
        int sum = 0;
        int length = s.length() - 1;
        for (int i = length; i >= 0; i -= 2) {
            int charAt = s.charAt(i) - '0';
            if (charAt < 0 || charAt > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += charAt;
        }
        int sum2 = sum * 3;
        for (int i2 = length - 1; i2 >= 0; i2 -= 2) {
            int charAt2 = s.charAt(i2) - '0';
            if (charAt2 < 0 || charAt2 > 9) {
                throw FormatException.getFormatInstance();
            }
            sum2 += charAt2;
        }
        return (1000 - sum2) % 10;
    }

    /**
     * Returns false for an empty string, and also when the last character is not a digit, because
     * Character.digit then gives -1. A non-digit earlier in the string throws instead.
     */
    public static boolean checkChecksum(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        char charAt = s.charAt(length - 1);
        return computeChecksumDigit(s.subSequence(0, length - 1)) == Character.digit(charAt, 10);
    }
}
