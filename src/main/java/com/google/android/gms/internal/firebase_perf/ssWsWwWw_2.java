package com.google.android.gms.internal.firebase_perf;

/**
 * Number text for the instrument information page: the integer part of a plain decimal string is
 * grouped in thousands ("12345.678" gives "12,345.678", "-0.02" stays "-0.02"). Text that is not a
 * plain number is returned as it is.
 */
public final class ssWsWwWw_2 {

    private ssWsWwWw_2() {
    }

    public static String sssWssssWWw(String number) {
        if (number == null || !number.matches("-?\\d+(\\.\\d+)?")) {
            return number;
        }
        boolean negative = number.startsWith("-");
        String digits = negative ? number.substring(1) : number;
        int dot = digits.indexOf('.');
        String integer = dot < 0 ? digits : digits.substring(0, dot);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            if (i > 0 && (integer.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(integer.charAt(i));
        }
        return (negative ? "-" : "") + grouped + (dot < 0 ? "" : digits.substring(dot));
    }
}
