/*
 * Static string helpers for number input, masked phone display, null-text cleanup, comma joining
 * and ASCII letter checks; none keeps state.
 */
package app.handlers;

import android.text.TextUtils;

import java.util.Collection;

final public class StringUtils {
    public static String normalizeNumber(String number) {
        // Strips every minus sign and turns commas into dots, e.g. "-1,5" becomes "1.5".
        return number
                .replace("-", "")
                .replace(",", ".");
    }

    public static String maskPhoneNumber(String countryCode, String phoneNumber) {
        try {
            // Keeps the first and last two digits: ("44", "7911123456") gives "+44 79****56"; a
            // null, empty or one-character number throws and yields "---".
            return "+" + countryCode + " " + phoneNumber.substring(0, 2) + "****" + phoneNumber.substring(phoneNumber.length() - 2);
        } catch (Exception e) {

        }
        return "---";
    }

    public static String nonNullString(String text) {
        // Also maps the literal text "null", in any letter case, to an empty string.
        return (TextUtils.isEmpty(text) || text.equalsIgnoreCase("null")) ? "" : text.toString();
    }

    public static String joinWithComma(Collection<String> collection) {

        if (collection == null || collection.size() == 0) {
            return "";
        }

        StringBuilder s = new StringBuilder();

        for (String str : collection) {
            s.append(str).append(",");
        }

        // Drops the trailing comma, so ["a", "b"] gives "a,b"; a null element is appended as
        // "null".
        return s.deleteCharAt(s.length() - 1).toString();
    }

    public static boolean isAsciiLetter(char c) {
        return ('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c);
    }
}
