/*
 * Hosts a WebViewFragment and manages how web pages are opened and closed. The Launcher companion
 * either hands the URL to an external app or starts this activity, packing its flags into Intent
 * extras. initData copies those extras into the fragment's arguments and attaches the fragment.
 * onBackPressed tries each step in a fixed order and stops at the first one that handles the
 * press: close a picker popup, rewind deposit history on off-host pages, run the customer-service
 * script, then go back or show a dialog in title mode. Only if none of them handles it does the
 * default back run.
 */
package com.zalnotix.module.core.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.web.bridge.WebViewCleanupCallback
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.core.R
import com.zalnotix.module.core.widgets.TitleView
import config.ApiManager
import app.flow.SingleButtonDialog
import app.handlers.ToastHelper

class WebActivity : BaseActivity() {
    /**
     * Assigned only in initData when the URL extra is non-empty; reading it before that throws.
     */
    lateinit var webFragment: WebViewFragment

    /**
     * The public entry points differ only in the flags they pass to launch: start passes showTitle
     * through, open shows no title, and startInActivity turns on progress and the picker.
     */
    companion object Launcher {
        const val defaultFlag = 0

        @JvmStatic
        fun start(context: Context, url: String, showTitle: Boolean) {
            launch(context, url, showTitle, false, false)
        }

        @JvmStatic
        fun open(context: Context, url: String) {
            launch(context, url, showTitle = false, false, false)
        }

        @JvmStatic
        fun startInActivity(context: Activity, url: String) {
            launch(context, url, false, true, true)
        }

        fun launch(context: Context, url: String, showTitle: Boolean, showProgress: Boolean, initPicker: Boolean) {
            // When sWsswsWs_2.ssWsssswsw(url) returns true, the URL goes to whatever app handles
            // ACTION_VIEW instead of this activity, after it is passed through
            // sWsswsWs_2.sssWsssssWw.
            if (sWsswsWs_2.ssWsssswsw(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sWsswsWs_2.sssWsssssWw(url)))
                    context.startActivity(intent)
                } catch (e: Exception) {
                    ToastHelper.showToast("No application open the link")
                }
            } else {
                // The extra keys must match the ones read in initView and initData; this path
                // always sets SHOW_CUSTOMER_SERVICE, CACHE and ACTION to false.
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("SHOW_TITLE", showTitle)
                intent.putExtra("SHOW_CUSTOMER_SERVICE", false)
                intent.putExtra("CACHE", false)
                intent.putExtra("URL", url)
                intent.putExtra("ACTION", false)
                intent.putExtra("SHOW_PROGRESS", showProgress)
                // FLAG_ACTIVITY_NEW_TASK lets start and open be called with a non-Activity
                // Context, where startActivity would otherwise fail.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("INIT_PICKER", initPicker)
                context.startActivity(intent)
            }
        }
    }

    override fun getLayout(): Int = R.layout.web_activity

    override fun onClick(v: View) {
    }

    override fun initListener() {
    }

    override fun onBackPressed() {
        var flag = false
        // Close an open picker popup first
        when (webFragment.primaryColor) {
            0 -> if (webFragment.cityPickerView?.popupWindow?.isShowing == true) {
                val popupWindow = webFragment.cityPickerView?.popupWindow
                if (popupWindow != null && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                flag = true
            }

            1 -> if (webFragment.cityPicker?.popupWindow?.isShowing == true) {
                webFragment.cityPicker?.popupWindow?.dismiss()
                flag = true
            }

            2 -> if (webFragment.districtPicker?.popupWindow?.isShowing == true) {
                webFragment.districtPicker?.popupWindow?.dismiss()
                flag = true
            }
        }
        // Dismissing a popup uses up this back press, so the page does not navigate as well.
        if (flag)
            return
        // This is the default rewind target; it is replaced by the deposit init path if that page
        // appears anywhere in the history.
        var preUrl: String = "/h5/payment/deposit/channel"
        var backKey = false
        val webView = webFragment.webView
        // The deposit-history rewind applies only when the current page is outside ApiManager's
        // baseHost.
        if (webView != null && webView.url != null && !webView.url.contains(ApiManager.getInstance().baseHost)) {
            val webBackForwardList = webView.copyBackForwardList()
            val hasDepositPage = webBackForwardList != null && (0 until webBackForwardList.size).any {
                val url = webBackForwardList.getItemAtIndex(it).url
                url.contains("online-deposit-") || url.contains("/h5/payment/deposit/channel")
            }
            if (hasDepositPage) {
                for (i in 0 until webBackForwardList.size) {
                    if (webBackForwardList.getItemAtIndex(i).url.contains("/h5/payment/deposit/init")) {
                        preUrl = "/h5/payment/deposit/init"
                        break
                    }
                }
                // backStep becomes the index of the earliest history entry that matches
                // online-deposit-select or preUrl.
                var backStep: Int = -1
                for (i in 0 until webBackForwardList.size) {
                    val url = webBackForwardList.getItemAtIndex(i).url
                    if (url.contains("online-deposit-select") || url.contains(preUrl)) {
                        backStep = i
                        break
                    }
                }
                // A match at index 0 is not rewound, so backKey stays false and the default back
                // runs.
                if (backStep > 0) {
                    // The offset is counted from the last history entry. For example, with a size
                    // of 5 and backStep 1, it is -(5-1-1) = -3, which moves from index 4 to index
                    // 1.
                    val backStep1 = -(webBackForwardList.size - 1 - backStep)
                    if (webView.canGoBackOrForward(backStep1)) {
                        webView.goBackOrForward(backStep1)
                    } else if (webView.canGoBack()) {
                        webView.goBack()
                    }
                    backKey = true
                }
            }
        } else if (webFragment.showCustomerService && webView != null) {
            // The page's hideCountryPage function is called through a javascript: URL, with the
            // fragment's imageFilePath as its argument.
            webView.loadUrl("javascript:hideCountryPage(\"${webFragment.imageFilePath}\")")
            backKey = true
        } else if (webFragment.showTitle) {
            if (webView != null && webView.canGoBack()) {
                val url = webView.url
                // Deposit country and channel pages do not go back here; backKey stays false, so
                // the default back runs instead.
                if (url == null || !url.contains("online-deposit-country-") && !url.contains("/h5/payment/deposit/channel")) {
                    webView.goBack()
                    backKey = true
                }
            } else if (webFragment.showProgress) {
                // When there is no history to go back through and showProgress is set, a dialog is
                // shown whose result is handled by WebViewCleanupCallback(webFragment, false).
                SingleButtonDialog.show(webFragment.activity).subscribe(WebViewCleanupCallback(webFragment, false))
                backKey = true
            }
        }
        if (!backKey) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * SHOW_TITLE defaults to true here but to false in initData; launch always sets it, so the
     * defaults matter only for other callers.
     */
    override fun initView() {
        val showTitle: Boolean = intent.getBooleanExtra("SHOW_TITLE", true)
        val titleView = findViewById<TitleView>(R.id.titleView)
        titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
    }

    override fun initData() {
        val urlStr = intent.getStringExtra("URL")
        // With a missing or empty URL, no fragment is attached and webFragment stays unassigned.
        if (!urlStr.isNullOrEmpty()) {
            // URLs ending in .html get the current time in milliseconds appended as a query, so
            // "a.html" becomes "a.html?<millis>". The result is then passed through
            // sWsswsWs_2.sssWsssssWw.
            val url = sWsswsWs_2.sssWsssssWw(if (urlStr.endsWith(".html")) "$urlStr?${System.currentTimeMillis()}" else urlStr)
            val showTitle: Boolean = intent.getBooleanExtra("SHOW_TITLE", false)
            val showService: Boolean = intent.getBooleanExtra("SHOW_CUSTOMER_SERVICE", false)
            val cache: Boolean = intent.getBooleanExtra("CACHE", false)
            val action: Boolean = intent.getBooleanExtra("ACTION", false)
            val showProgress: Boolean = intent.getBooleanExtra("SHOW_PROGRESS", false)
            val initPicker: Boolean = intent.getBooleanExtra("INIT_PICKER", false)
            val arguments = Bundle()
            arguments.putString("URL", url)
            arguments.putBoolean("SHOW_TITLE", showTitle)
            arguments.putBoolean("SHOW_CUSTOMER_SERVICE", showService)
            arguments.putBoolean("CACHE", cache)
            arguments.putBoolean("SHOW_PROGRESS", showProgress)
            arguments.putBoolean("ACTION", action)
            arguments.putBoolean("INIT_PICKER", initPicker)
            webFragment = WebViewFragment()
            webFragment.arguments = arguments
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            // commit() is asynchronous, so the fragment's views do not exist until the transaction
            // runs.
            ft.replace(R.id.webViewLty, webFragment)
            ft.commit()
        }
    }
}
