/*
 * Holds locale and time-zone facts for a BaseComponent. refreshLocale fills the cached zone offset
 * and a tag built from language and country. The getters read fields after checkInitialized or
 * checkOnWorkerThread runs. isGooglePlayInstalled probes the package manager once and caches the
 * answer for later calls.
 */
package app.bridge;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.WorkerThread;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInfo extends BaseComponent {
    /**
     * The offset in minutes from the last refreshLocale, including any daylight-saving shift.
     */
    public long cachedOffset;
    public String localeTag;
    public long offsetMinutes;
    public AccountManager accountManager;
    /**
     * Null until isGooglePlayInstalled first runs, after which it caches the answer.
     */
    public Boolean isGooglePlayServices;
    public Boolean isEnglish;

    public LocaleInfo(ErrorDialogCallback dialog) {
        super(dialog);
    }

    public final long getOffsetCached() {
        checkInitialized();
        return cachedOffset;
    }

    @WorkerThread
    public final long getOffsetMillis() {
        checkOnWorkerThread();
        return offsetMinutes;
    }

    public final String getLocaleTagCached() {
        checkInitialized();
        return localeTag;
    }

    @Override
    public final boolean refreshLocale() {
        Calendar calendar = Calendar.getInstance();
        // The Calendar offsets are milliseconds turned into minutes; e.g. UTC+5:30 with no
        // daylight saving is 19800000 ms, giving 330.
        TimeUnit minutes = TimeUnit.MINUTES;
        // Zone offset plus daylight-saving offset, in minutes.
        cachedOffset = minutes.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        Locale english = Locale.ENGLISH;
        // Lower-casing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules, such as Turkish dotless i.
        String language = locale.getLanguage().toLowerCase(english);
        String country = locale.getCountry().toLowerCase(english);
        localeTag = android.support.v4.media.ssWssssWww_2.ssssWssssssw(androidx.room.ssWsssWssw_2.ssssWssssssw(country,
                androidx.room.ssWsssWssw_2.ssssWssssssw(language, 1)), language, "-", country);
        // Returns false on every call after both fields are updated.
        return false;
    }

    public final boolean isGooglePlayInstalled(Context context) {
        Boolean bool = this.isGooglePlayServices;
        if (bool == null) {
            // The flag is set to false before probing, so a failed lookup still caches a negative
            // answer and later calls skip the probe.
            this.isGooglePlayServices = false;
            try {
                PackageManager packageManager = context.getPackageManager();
                boolean hasGooglePlay = false;
                if (packageManager != null) {
                    // When the package is absent, getPackageInfo throws NameNotFoundException,
                    // which skips setting the flag to true.
                    packageManager.getPackageInfo("com.google.android.gms", 128);
                    hasGooglePlay = true;
                }
                if (hasGooglePlay) {
                    this.isGooglePlayServices = true;
                }
            } catch (PackageManager.NameNotFoundException e2) {
                // Package not installed.
            }
            boolean isInstalled = this.isGooglePlayServices;
            return isInstalled;
        }
        boolean isInstalled = bool;
        return isInstalled;
    }
}
