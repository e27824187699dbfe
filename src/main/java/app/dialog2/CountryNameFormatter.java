package app.dialog2;

import com.zalnotix.module.core.config.model.RealCountryInfo;

import app.country2.CountryConfig;

/**
 * Looks up a country of the loaded country list (CountryConfig.realCountries) by its dialing code,
 * e.g. "65": its name for display, or its country code ("SG") for flags and phone parsing.
 */
public final class CountryNameFormatter {
    private CountryNameFormatter() {
    }

    /** The country name for a dialing code; "" when the list has no such country. */
    public static String format(String callingCode) {
        RealCountryInfo country = find(callingCode);
        return country == null || country.countryName == null ? "" : country.countryName;
    }

    public static String formatName(String callingCode) {
        return format(callingCode);
    }

    /** The country code for a dialing code; "" when nothing matches. */
    public static String fromCallingCode(String callingCode) {
        return callingCode == null ? "" : CountryCodeResolver.resolveCode(callingCode);
    }

    public static String getCountryByCallingCode(String callingCode) {
        return fromCallingCode(callingCode);
    }

    /** The region code libphonenumber expects for numbers with this dialing code. */
    public static String toRegionCode(String callingCode) {
        return fromCallingCode(callingCode);
    }

    private static RealCountryInfo find(String callingCode) {
        if (callingCode == null || CountryConfig.getInstance().realCountries == null) {
            return null;
        }
        String code = callingCode.startsWith("+") ? callingCode.substring(1) : callingCode;
        for (RealCountryInfo country : CountryConfig.getInstance().realCountries) {
            if (code.equalsIgnoreCase(country.dialingCode)) {
                return country;
            }
        }
        return null;
    }
}
