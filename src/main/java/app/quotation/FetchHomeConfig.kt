/*
 * Gathers request parameters from the registered user provider and fetches the home operation
 * configuration for the HOME position. The isGray, type, license and position keys are always
 * sent; accountId and nationalityCode are sent only in some cases.
 */
package app.quotation

import android.text.TextUtils
import api3.MarketApi
import com.zalnotix.module.core.model.HomeOperationConfigInfo
import app.data.RetrofitClient
import service.registry.ServiceRegistry

suspend fun fetchHomeConfig(): HomeOperationConfigInfo {
    val params = hashMapOf<String, String>()
    val userProvider = ServiceRegistry.getInstance().userProvider
    // Stays false when no password is set or user info is null, so isGray is still sent.
    var isGray = false
    if (userProvider.isPasswordSet()) {
        if (userProvider.getUserInfo() != null) {
            isGray = userProvider.getUserInfo().isGray
            val userId = userProvider.getUserId()
            // Ids of zero or below leave accountId out.
            if (userId > 0) {
                params["accountId"] = userId.toString()
            }
        }
    }
    params["isGray"] = isGray.toString()
    params["type"] = userProvider.displayName
    params["license"] = userProvider.countryCode
    params["position"] = "HOME"
    val nationalityCode = userProvider.userToken2
    if (!TextUtils.isEmpty(nationalityCode)) {
        params["nationalityCode"] = nationalityCode
    }
    return RetrofitClient.instance.getService(MarketApi::class.java).getHomeOperationConfig(params).valueWithCheck
}
