// Stand-in for the face-liveness SDK's RationalParser (com.jallelor, not served by any registry).
package com.jallelor.sdk.parsing;

/** Reads EXIF rationals such as "1/50"; text that is not one gives null. */
public class RationalParser {

    public Double parse(String text) {
        int slash = text.indexOf('/');
        if (slash < 0) {
            return null;
        }
        try {
            double numerator = Double.parseDouble(text.substring(0, slash).trim());
            double denominator = Double.parseDouble(text.substring(slash + 1).trim());
            return denominator == 0 ? null : numerator / denominator;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
