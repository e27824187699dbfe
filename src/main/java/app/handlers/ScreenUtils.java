/*
 * Screen sizes and dp conversion read Resources.getSystem(), so they describe the whole display
 * rather than an app window or its overridden configuration. The other dp helpers and label
 * helpers are aliases of dpToPx and formatLabel.
 */
package app.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import java.util.Locale;

/**
 * Screen sizes, dp conversion and the "label: " prefix the trade screens put before a value.
 */
public final class ScreenUtils {
    /** ROM types with their own keyboard inset (see KeyboardAwareConsumer). */
    public static final int ROM_MIUI = 2132;
    public static final int ROM_EMUI = 2214;
    public static final int ROM_OTHER = 0;

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 and becomes 28.
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int getRomType() {
        // A null manufacturer counts as other. Locale.ROOT keeps the lowercasing independent of
        // the device language.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (manufacturer.contains("xiaomi")) {
            return ROM_MIUI;
        }
        // Honor phones are grouped with Huawei under ROM_EMUI.
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return ROM_EMUI;
        }
        return ROM_OTHER;
    }

    /**
     * {@code label} followed by the colon of the app's current language: the full-width one for
     * Chinese and Japanese, ": " otherwise.
     */
    public static String formatLabel(Context context, String label) {
        // getLocales needs API level 24. Without a context, the JVM default locale is used.
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        // Only the language code counts, so both zh-CN and zh-TW get the full-width colon. In
        // Chinese, "Price" becomes "Price" followed by U+FF1A with no space; in English it becomes
        // "Price: ".
        boolean fullWidth = "zh".equals(language) || "ja".equals(language);
        return label + (fullWidth ? "\uFF1A" : ": ");
    }

    public static String getPrefixText(Context context, String label) {
        return formatLabel(context, label);
    }

    public static String formatPrePl(Context context, String label) {
        return formatLabel(context, label);
    }

    public static String adaptText(Context context, String label) {
        return formatLabel(context, label);
    }

    public static String fitText(Context context, String label) {
        return formatLabel(context, label);
    }

    public static String getLocalizedText(Context context, String label) {
        return formatLabel(context, label);
    }
}
