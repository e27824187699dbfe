/*
 * Requests a token by POSTing to the stored scan reference followed by a constant suffix, then
 * parses the reply into a JallelorTokenModel and persists it. That stored model is what
 * JallelorValidateCall.getRequest later loads for its body, so this call must succeed before
 * validation can build a request. The scan reference is read lazily from the saved InitiateModel
 * and cached, and each response's code and time are sent to analytics.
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
import com.ixrerex.nv.models.JallelorTokenModel
import com.ixrerex.persistence.DataAccess

internal class JallelorTokenCall constructor(
    context: Context,
    provider: ApiCall.DynamicProvider,
    subscriber: Subscriber<JallelorTokenModel>?
) : SimpleApiCall<JallelorTokenModel>(context, provider, subscriber) {

    /**
     * Empty means not yet loaded; getUri fills it on first use.
     */
    private var scanRef = ""

    companion object {
        var mockErrorCode = 0
    }

    init {
        setTimeout(15000)
    }

    override fun parseResponse(s: String?): JallelorTokenModel? {
        if (s == null || s.isEmpty()) {
            return null
        }
        return try {
            val model = JallelorTokenModel.fromString(s)
            // Runs only after fromString succeeds; on an exception the update is skipped, any
            // earlier stored token stays, and null is returned.
            DataAccess.update(context, JallelorTokenModel::class.java, model)
            model
        } catch (e: Exception) {
            Log.w(TAG, "Exception", e)
            null
        }
    }

    override fun getUri(): String {
        if (scanRef.isEmpty()) {
            val initiateModel = DataAccess.load(context, InitiateModel::class.java)
                ?: throw IllegalStateException("InitiateModel cannot be null!")
            scanRef = initiateModel.ixrerexScanRef
        }
        return scanRef + StringObfuscater.format(byteArrayOf(), -7750154034409446598L)
    }

    override fun networkErrorMock(): Int {
        return mockErrorCode
    }

    override fun responseReceived(code: Int, time: Long) {
        IxrerexAnalytics.add(
            MobileEvents.networkRequest(
                IxrerexAnalytics.getSessionId(),
                "jallelorTokenCall", code, time
            )
        )
    }

    override fun getMethod(): String = "POST"

    override fun getRequest(): String {
        return ""
    }
}
