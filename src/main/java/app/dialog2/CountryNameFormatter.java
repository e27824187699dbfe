package app.dialog2;

import com.zalnotix.module.core.config.model.RealCountryInfo;

import java.util.List;

import app.country2.CountryConfig;

/**
 * Looks a dialing code ("65" or "+65") up in the country list the server sent (CountryConfig) and
 * gives the country's region code or its name. Each returns null when no listed country has the
 * code (or the list is not loaded yet).
 */
public final class CountryNameFormatter {
    private CountryNameFormatter() {
    }

    private static RealCountryInfo findByCallingCode(String callingCode) {
        List<RealCountryInfo> countries = CountryConfig.getInstance().realCountries;
        if (countries == null || callingCode == null) {
            return null;
        }
        String code = callingCode.startsWith("+") ? callingCode.substring(1) : callingCode;
        for (RealCountryInfo country : countries) {
            if (code.equals(country.dialingCode)) {
                return country;
            }
        }
        return null;
    }

    /** The region code ("SG") of the country with this dialing code. */
    public static String getCountryByCallingCode(String callingCode) {
        RealCountryInfo country = findByCallingCode(callingCode);
        return country == null ? null : country.countryCode;
    }

    public static String fromCallingCode(String callingCode) {
        return getCountryByCallingCode(callingCode);
    }

    public static String toRegionCode(String callingCode) {
        return getCountryByCallingCode(callingCode);
    }

    /** The display name ("Singapore") of the country with this dialing code. */
    public static String format(String callingCode) {
        RealCountryInfo country = findByCallingCode(callingCode);
        return country == null ? null : country.countryName;
    }

    public static String formatName(String callingCode) {
        return format(callingCode);
    }
}
