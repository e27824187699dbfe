/*
 * Shows app settings and handles their taps. On view creation it measures the cache directory and
 * prints its size, shows a fixed version label and the current language, wires the rows to
 * onClick, and restores the night-mode switch from Hawk. onClick opens the language, notification
 * or quotation screens, or clears cached files and WebView data. It also counts quick taps on the
 * version row, using the two click fields across calls.
 */
package com.zalnotix.module.user.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import androidx.fragment.app.Fragment
import androidx.room.ssWssssw_2
import app.handlers.CacheUtils
import app.handlers.LocaleHelper
import app.handlers.ToastHelper
import app.language.Language
import com.kyleduo.switchbutton.SwitchButton
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.BaseApplication
import com.zalnotix.module.base.widgets.SuperTextView
import com.zalnotix.module.user.R
import com.zalnotix.module.user.login.view.LoginActivity
import com.zalnotix.module.user.quotationType.QuotationTypeActivity
import com.zalnotix.module.user.setting.language.view.SelectLanguageActivity
import com.zalnotix.module.user.setting.notifications.view.NotificationManagerActivity
import settings.DayNightSwitchListener
import java.math.BigDecimal

class SettingFragment : Fragment(), View.OnClickListener {

    // Version Click
     var lastVersionClickTime: Long = NO_CLICKS.toLong()
     /**
      * Taps in the current streak; lastVersionClickTime starts at NO_CLICKS, so the first tap
      * falls far outside the 2000 ms window and sets this to 1.
      */
     var versionClickCount: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val cacheDir = requireContext().cacheDir
        // Creating a missing directory lets the size read below run; if mkdirs fails, the error is
        // only logged and the code carries on.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !")
        }
        // cache size in KB, shown in the largest fitting unit
        val kiloBytes = CacheUtils.getFolderSize(cacheDir) / 1024.0
        val cacheSize: String
        // Zero bytes gives "0M" and anything under 10 KB gives "0.01M"; for example 512 KB becomes
        // 0.5 MB and prints "0.50MB", while 5,242,880 bytes gives 5120 KB, then 5.0 MB and
        // "5.00MB".
        if (kiloBytes == 0.0) {
            cacheSize = "0M"
        } else if (kiloBytes < 10.0) {
            cacheSize = "0.01M"
        } else {
            val megaBytes = kiloBytes / 1024.0
            if (megaBytes < 1.0) {
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP; this branch builds the BigDecimal
                // from the double directly, while the MB and GB branches below go through
                // toString().
                cacheSize = BigDecimal(megaBytes).setScale(2, 4).toPlainString() + "MB"
            } else {
                val gigaBytes = megaBytes / 1024.0
                if (gigaBytes < 1.0) {
                    cacheSize = BigDecimal(megaBytes.toString()).setScale(2, 4).toPlainString() + "MB"
                } else {
                    val teraBytes = gigaBytes / 1024.0
                    cacheSize = if (teraBytes < 1.0) BigDecimal(gigaBytes.toString()).setScale(2, 4).toPlainString() + "GB"
                            else BigDecimal(teraBytes).setScale(2, 4).toPlainString() + "TB"
                }
            }
        }
        (requireView().findViewById<View>(R.id.stvClearCache) as SuperTextView).setRightText(cacheSize)
        (requireView().findViewById<View>(R.id.stvVersion) as SuperTextView).setRightText("v2.4.2")
        var language = Language.fromTypeName(LocaleHelper.toLanguageIndex(LocaleHelper.getLocale(requireContext())) )
        requireView().findViewById<SuperTextView>(R.id.stvLanguage).setRightText(language.getTypeName())

        requireView().findViewById<SuperTextView>(R.id.stvLanguage).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.stvNoticeSetting).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.stvQuotationType).setOnClickListener(this)
        requireView().findViewById<SuperTextView>(R.id.stvClearCache).setOnClickListener(this)

        requireView().findViewById<View>(R.id.stvVersion).setOnClickListener(this)

        requireView().findViewById<SwitchButton>(R.id.switchNight).setChecked(Hawk.get("dayNight", false) );
        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // it.
        requireView().findViewById<SwitchButton>(R.id.switchNight).setOnCheckedChangeListener(DayNightSwitchListener(this) );
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.stvLanguage -> {
                val language = Language.fromTypeName(LocaleHelper.getLanguageIndex(requireContext()))
                val hostActivity = requireActivity()
                // The current language is handed over through the static field before launch; the
                // request is started on the host activity, so request code 100 comes back to the
                // activity's onActivityResult rather than to this fragment.
                SelectLanguageActivity.selectedLanguageType = language
                hostActivity.startActivityForResult(Intent(hostActivity, SelectLanguageActivity::class.java), 100)
            }
            // When ssWssssw_2.sssWsssssWw() returns true the notification settings screen opens;
            // otherwise the login screen starts.
            R.id.stvNoticeSetting -> if(ssWssssw_2.sssWsssssWw()) {
                val ctx = requireContext()
                ctx.startActivity(Intent(ctx, NotificationManagerActivity::class.java))
            } else {
                LoginActivity.start(requireContext())
            }
            R.id.stvClearCache -> clearCache(requireContext())
            R.id.stvQuotationType -> {
                val ctx = requireContext()
                val intent = Intent(ctx, QuotationTypeActivity::class.java)
                intent.putExtra("showTitle", true)
                ctx.startActivity(intent)
            }
            R.id.stvVersion -> {
                val now = System.currentTimeMillis()
                // Example: taps at 0, 1.5, 3, 4.5 and 6 seconds are each under 2000 ms apart, so
                // the count reaches 5 on the fifth tap; a gap of 2000 ms or more restarts it at 1.
                if (now - lastVersionClickTime < 2000) {
                    versionClickCount++
                } else {
                    // reset
                    versionClickCount = 1
                }

                lastVersionClickTime = now


                // The count keeps rising past 5, so every further quick tap shows the toast again.
                if (versionClickCount >= 5) {
                    ToastHelper.showToast(BaseApplication.getAppsFlyerStore())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun clearCache(ctx: Context) {
        val internalDirectory = ctx.cacheDir
        if (!internalDirectory.exists()) {
            if (!internalDirectory.mkdirs()) {
                Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !")
            }
        }

        // Besides the cache files, the two WebView database files and all WebStorage data are
        // removed.
        CacheUtils.clearCache(internalDirectory)
        ctx.deleteDatabase("webview.db")
        ctx.deleteDatabase("webviewCache.db")
        WebStorage.getInstance().deleteAllData()
        // The label is set to the same "0M" text used for an empty folder rather than measured
        // again.
        requireView().findViewById<SuperTextView>(R.id.stvClearCache).setRightText("0M");
        ToastHelper.showToast(getString(R.string.settings_clear_cache_success))
    }

    companion object {
        const val NO_CLICKS = 0
    }
}
