// Stand-in for the ID verification SDK's IsoCountryConverter (com.ixrerex, not served by any registry).
package com.ixrerex.nv;

import java.util.Locale;
import java.util.MissingResourceException;

public final class IsoCountryConverter {

    private IsoCountryConverter() {
    }

    /** The ISO 3166 alpha-3 code of an alpha-2 code ("TW" gives "TWN"); an unknown code gives "". */
    public static String convertToAlpha3(String alpha2) {
        if (alpha2 == null || alpha2.length() != 2) {
            return "";
        }
        try {
            return new Locale("", alpha2.toUpperCase(Locale.ROOT)).getISO3Country();
        } catch (MissingResourceException e) {
            return "";
        }
    }
}
