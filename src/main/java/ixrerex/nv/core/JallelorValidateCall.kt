/*
 * Sends the stored token to a validation endpoint and saves the decoded JallelorValidateModel.
 * getRequest loads the JallelorTokenModel persisted by JallelorTokenCall and builds a JSON body
 * such as {"token":"abc"}; getUri appends a constant suffix to the scan reference from the stored
 * InitiateModel. Both lookups are cached on the instance after their first success. Blank or
 * undecodable replies give null and store nothing.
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
import com.ixrerex.nv.models.JallelorValidateModel
import com.ixrerex.persistence.DataAccess

import kotlin.reflect.typeOf

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

import org.json.JSONObject

internal class JallelorValidateCall constructor(
    context: Context,
    provider: ApiCall.DynamicProvider,
    subscriber: Subscriber<JallelorValidateModel>?
) : SimpleApiCall<JallelorValidateModel>(context, provider, subscriber) {

    /**
     * Filled lazily by getRequest; if nothing is stored it stays null, and the load is tried again
     * on the next call.
     */
    private var tokenModel: JallelorTokenModel? = null
    private var scanRef = ""

    companion object {
        var mockErrorCode = 0
    }

    init {
        setTimeout(15000)
    }

    override fun parseResponse(s: String?): JallelorValidateModel? {
        if (s == null || s.isEmpty()) {
            return null
        }
        return try {
            // Decode the JSON response with a serializer resolved for JallelorValidateModel
            val json = Json.Default
            val module: SerializersModule = json.serializersModule
            // serializer(KType) returns KSerializer<Any?>, so the decoded value needs the cast;
            // the type is resolved from the default Json module at runtime.
            val model = json.decodeFromString(
                module.serializer(typeOf<JallelorValidateModel>()), s
            ) as JallelorValidateModel
            // Reached only on a successful decode, so a failed decode leaves any earlier stored
            // validation result untouched.
            DataAccess.update(context, JallelorValidateModel::class.java, model)
            model
        } catch (e: Exception) {
            Log.w(TAG, "Exception", e)
            null
        }
    }

    override fun getRequest(): String {
        if (tokenModel == null) {
            tokenModel = DataAccess.load(context, JallelorTokenModel::class.java)
        }
        // Throws IllegalStateException when no token has been persisted yet, before any JSON is
        // built.
        checkNotNull(tokenModel) { "jallelorTokenModel cannot be null!" }
        val request = JSONObject()
        // The !! cannot fail because checkNotNull just passed on this property; it is needed since
        // a mutable property is not smart-cast.
        request.put("token", tokenModel!!.token)
        return request.toString()
    }

    override fun getUri(): String {
        if (scanRef.isEmpty()) {
            val initiateModel = DataAccess.load(context, InitiateModel::class.java)
                ?: throw IllegalStateException("SelectionModel cannot be null!")
            scanRef = initiateModel.ixrerexScanRef
        }
        return "$scanRef${StringObfuscater.format(byteArrayOf(), 5634825746413930886L)}"
    }

    override fun networkErrorMock(): Int {
        return mockErrorCode
    }

    override fun responseReceived(code: Int, time: Long) {
        IxrerexAnalytics.add(
            MobileEvents.networkRequest(
                IxrerexAnalytics.getSessionId(), "jallelorValidateCall", code,
                time
            )
        )
    }

    override fun getMethod(): String = "POST"
}
