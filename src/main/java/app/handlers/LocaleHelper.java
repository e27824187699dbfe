/*
 * Resolves and applies the app's display language, stored as an integer index under the preference
 * key "language", where -1 means not yet set. getLocale turns the index into a Locale; when the
 * index is -1 it first fills it in from the system locale and saves it. wrapContext and
 * applyLanguage push that Locale into a context's configuration. getLanguageCode and
 * toLanguageIndex convert between indexes, short codes and Locales in the same order 1 to 8, and
 * treat anything else as English.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.zalnotix.module.base.BaseApplication;

import java.util.Locale;

import app.language.Language;

public class LocaleHelper {
    public static String getLanguageCode() {
        String str;
        // Reads the stored index directly, without the detection that getLocale performs, so an
        // unset value (-1) and 0 both yield "EN".
        int language = PreferenceUtils.getInt(BaseApplication.instance, -1, "language");
        switch (language) {
            case 1:
                str = "CN";
                break;
            case 2:
                str = "ZH";
                break;
            case 3:
                str = "KR";
                break;
            case 4:
                str = "TH";
                break;
            case 5:
                str = "VN";
                break;
            case 6:
                str = "IN";
                break;
            case 7:
                str = "MY";
                break;
            case 8:
                str = "PT";
                break;

            default:
                str = "EN";
                break;
        }
        return str;
    }

    /**
     * Returns a context whose configuration uses the locale chosen in the app.
     */
    public static Context wrapContext(Context context) {
        final Locale locale = getLocale(context);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // From Android N a new context is built from the changed configuration and returned. On
        // older versions the given context's resources are updated in place and the same context
        // is returned, so callers must use the return value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return context;
    }

    /**
     * Applies the locale chosen in the app to the context's own resources in place, so strings
     * loaded through it from now on use that locale.
     */
    public static void applyLanguage(Context context) {
        // Unlike wrapContext, this never creates a new context; it changes the given context's
        // resources on every Android version.
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocale(context));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static Locale getLocale(Context context) {
        int type = PreferenceUtils.getInt(context, -1, "language");
        // On the first run only, the index is derived from the device's primary locale and saved,
        // so later calls read the saved value instead.
        if (type == -1) {
            Locale sysLocale;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sysLocale = LocaleList.getDefault().get(0);
            } else {
                sysLocale = Locale.getDefault();
            }
            String language = sysLocale.getLanguage();
            String country = sysLocale.getCountry();
            if (Locale.ENGLISH.getLanguage().equals(language)) {
                type = Language.English.getIndex();
            } else if (Locale.CHINA.getLanguage().equals(language)) {
                // Chinese is split by country: zh-TW or zh-HK gives Traditional Chinese, while
                // zh-CN, or zh with no country, gives Simplified.
                if ("tw".equalsIgnoreCase(country) || "hk".equalsIgnoreCase(country)) {
                    type = Language.TraditionalChinese.getIndex();
                } else {
                    type = Language.SimplifiedChinese.getIndex();
                }
            } else if ("ko".equalsIgnoreCase(language)) {
                type = Language.Korean.getIndex();
            } else if ("th".equalsIgnoreCase(language)) {
                type = Language.Thai.getIndex();
            } else if ("vi".equalsIgnoreCase(language)) {
                type = Language.Vietnamese.getIndex();
            } else if ("in".equalsIgnoreCase(language)) {
                type = Language.Indonesia.getIndex();
            } else if ("ms".equalsIgnoreCase(language)) {
                type = Language.Malay.getIndex();
            } else if ("pt".equalsIgnoreCase(language)) {
                type = Language.PT.getIndex();
            } else {
                // Unsupported languages store 0, which the switch below maps to English.
                type = 0;
            }
            PreferenceUtils.putInt(context, type, "language");
        }
        Locale locale;
        // Indexes 1 to 8 each pick a fixed Locale; anything else, including 0, falls to English.
        switch (type) {
            case 1:
                locale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 2:
                locale = Locale.TRADITIONAL_CHINESE;
                break;
            case 3:
                locale = Locale.KOREA;
                break;
            case 4:
                locale = new Locale("th", "TH");
                break;
            case 5:
                locale = new Locale("vi", "VN");
                break;
            case 6:
                locale = new Locale("in", "");
                break;
            case 7:
                locale = new Locale("ms", "");
                break;
            case 8:
                locale = new Locale("pt", "");
                break;
            default:
                locale = Locale.ENGLISH;
        }
        return locale;
    }

    /**
     * Uses the raw stored value, so it returns false until getLocale has saved an index.
     */
    public static boolean isChinese(Context context) {
        int lang = getLanguageIndex(context);
        return lang == 1 || lang == 2;
    }

    public static int getLanguageIndex(Context context) {
        return PreferenceUtils.getInt(context, -1, "language");
    }

    public static int toLanguageIndex(final Locale locale) {
        // Matches with Locale.equals, so language and country must both agree. For example,
        // Locale("ko") with no country fails every test and ends on the English fallback.
        if (locale.equals(Locale.ENGLISH)) {
            return Language.English.getIndex();
        } else if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            return Language.SimplifiedChinese.getIndex();
        } else if (locale.equals(Locale.TRADITIONAL_CHINESE)) {
            return Language.TraditionalChinese.getIndex();
        } else if (locale.equals(Locale.KOREA)) {
            return Language.Korean.getIndex();
        } else if (locale.equals(new Locale("th", "TH"))) {
            return Language.Thai.getIndex();
        } else if (locale.equals(new Locale("vi", "VN"))) {
            return Language.Vietnamese.getIndex();
        } else if (locale.equals(new Locale("in", ""))) {
            return Language.Indonesia.getIndex();
        } else if (locale.equals(new Locale("ms", ""))) {
            return Language.Malay.getIndex();
        } else if (locale.equals(new Locale("pt", ""))) {
            return Language.PT.getIndex();
        } else {
            return Language.English.getIndex();
        }
    }
}
