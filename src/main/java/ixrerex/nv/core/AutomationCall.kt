/*
 * Sends a POST to an automation endpoint built from the stored scan reference plus the resultKey
 * given at construction, and parses the reply into an AutomationModel. The scan reference is
 * loaded from the persisted InitiateModel on the first getUri call and then cached, so an
 * InitiateModel must already be saved when the URI is first requested. Each response's code and
 * time go to analytics.
 */
package ixrerex.nv.core

import android.content.Context

import com.ixrerex.analytics.IxrerexAnalytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.obfuscate.StringObfuscater
import com.ixrerex.core.mvp.model.Subscriber
import com.ixrerex.core.network.ApiCall
import com.ixrerex.core.network.SimpleApiCall
import com.ixrerex.nv.models.InitiateModel
import com.ixrerex.nv.models.automation.AutomationModel
import com.ixrerex.persistence.DataAccess

internal class AutomationCall constructor(
    context: Context,
    provider: ApiCall.DynamicProvider,
    private var resultKey: String,
    subscriber: Subscriber<AutomationModel>?
) : SimpleApiCall<AutomationModel>(context, provider, subscriber) {
    private var scanRef: String? = null


    companion object {
        /**
         * Shared by every instance; networkErrorMock hands this value to SimpleApiCall.
         */
        var mockErrorCode = 0
    }

    init {
        setTimeout(3000)
    }

    override fun parseResponse(s: String?): AutomationModel? {
        // Blank text and a parse exception both give null, so the return value alone does not tell
        // them apart.
        if (s == null || s.isEmpty()) {
            return null
        }
        return try {
            AutomationModel(s)
        } catch (e: Exception) {
            Log.w(TAG, "Exception", e)
            null
        }
    }

    override fun configure(endpoint: String, userAgent: String) {
        super.configure(endpoint, userAgent)
    }

    override fun getUri(): String {
        // Once set, the cached reference is reused and InitiateModel is not loaded again.
        if (scanRef == null) {
            val initiateModel = DataAccess.load(context, InitiateModel::class.java)
                ?: throw IllegalStateException("SelectionModel cannot be null!")
            scanRef = initiateModel.ixrerexScanRef
        }
        return StringObfuscater.format(byteArrayOf(), -9039166352106671281L) + scanRef +
                StringObfuscater.format(byteArrayOf(), 4906828523156502722L) + resultKey
    }

    override fun networkErrorMock(): Int {
        return mockErrorCode
    }

    override fun responseReceived(code: Int, time: Long) {
        IxrerexAnalytics.add(MobileEvents.networkRequest(IxrerexAnalytics.getSessionId(), "automation", code, time))
    }

    override fun getMethod(): String = "POST"

    override fun getRequest(): String {
        return ""
    }
}
