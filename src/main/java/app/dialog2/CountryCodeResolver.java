/*
 * Maps a dialing code to another code in two steps. It first scans the country list held by the
 * CountryConfig singleton, then falls back to parsing the bundled code.json asset. An empty string
 * comes back when neither source matches.
 */
package app.dialog2;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.config.model.RealCountryInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import json.JsonConverter;

import app.country2.CountryConfig;

import pinyin.sort.CountryPinyinItem;

import com.google.gson.reflect.TypeToken;

public final class CountryCodeResolver {
    public static String resolveCode(String countryCode) {
        // 1. Check the loaded country list first
        CountryConfig config = CountryConfig.getInstance();
        RealCountryInfo matchedCountry = null;

        // realCountries is null until that list has been set, and then the scan is skipped. The
        // comparison ignores case, and the first match wins.
        if (config.realCountries != null) {
            for (int i1 = 0; i1 < config.realCountries.size(); i1++) {
                RealCountryInfo tmp = config.realCountries.get(i1);
                if (countryCode.equalsIgnoreCase(tmp.dialingCode)) {
                    matchedCountry = tmp;
                    break;
                }
            }
        }

        if (matchedCountry != null) {
            return matchedCountry.countryCode;
        }

        // 2. Fallback to local asset lookup
        try {
            // The whole asset is read into one string, joined without line breaks, before being
            // parsed as a list of CountryPinyinItem.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    BaseApplication.instance.getResources().getAssets().open("code.json")
            ));

            StringBuilder jsonBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                jsonBuilder.append(line);
            }
            reader.close();

            JsonConverter gson = new JsonConverter();
            Type listType = new TypeToken<List<CountryPinyinItem>>() {}.getType();
            List<CountryPinyinItem> countries = gson.fromJson(jsonBuilder.toString(), listType);

            // This lookup compares case-sensitively against each item's code and returns that
            // item's flag field, not a country code.
            for (int i = 0; i < countries.size(); i++) {
                if (countryCode.equals(countries.get(i).code)) {
                    return countries.get(i).flag;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }
}
