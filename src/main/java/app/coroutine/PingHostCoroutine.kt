/*
 * Checks whether a host answers by timing a GET to its countries endpoint and returns a
 * PingNetEntity holding the full host, the partial host, the delay in ms, a success flag and a
 * country code. If the Hawk flag named by vm.isDefaultReachable is already true, it skips the
 * request and reports success with zero delay. The reply body is parsed for the default country
 * only when partialHost equals FacebookManager's host. A successful reply whose country is in a
 * fixed set stores that flag, so later calls skip the network.
 */
package app.coroutine

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dialog.HeaderUtils
import com.zalnotix.app.host.FacebookManager
import com.zalnotix.app.splash.model.PingNetEntity
import com.zalnotix.app.splash.vm.SplashDataVM
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.config.model.RealCountryInfo
import okhttp3.OkHttpClient
import okhttp3.Request

class PingHostCoroutine(private val partialHost: String, private val vm: SplashDataVM) {
    suspend operator fun invoke(): PingNetEntity {
        // -Dbroker.url (see ApiManager.configure) stands for every app host
        val fullHost = System.getProperty("broker.url") ?: "https://app.$partialHost"

        // Starts as a failure so that an exception from the request leaves success false, delay 0
        // and the country code empty.
        var result: PingNetEntity = PingNetEntity(fullHost, partialHost, 0, false, "")

        val defaultReachable = Hawk.get<Boolean>(vm.isDefaultReachable, false)
        if (defaultReachable) {
            result = PingNetEntity(fullHost, partialHost, 0, true, "")
        } else {
            val isMultiHost = FacebookManager.getInstance().host == partialHost
            try {
                val time1 = System.currentTimeMillis()
                val client = OkHttpClient()

                val builder = Request.Builder()
                HeaderUtils.fillHeaders(builder)
                builder.method("GET", null)
                builder.url("$fullHost/api/v1/cms/countries")
                val rq = builder.build()

                val response = client.newCall(rq).execute()
                // Delay is taken once execute returns, so reading and parsing the body below is
                // not counted.
                val delayTime = System.currentTimeMillis() - time1
                var countryCode = ""
                val isSuccessful = response.isSuccessful
                if (isMultiHost && isSuccessful) {
                    //解析地区
                    val response = response.body?.string()
                    val parser = Gson()
                    // The TypeToken keeps the nested generic type, which Gson needs to build the
                    // list of RealCountryInfo.
                    val listType = object : TypeToken<BaseInfo<List<RealCountryInfo>>>() {}.type
                    var info =
                        parser.fromJson<BaseInfo<List<RealCountryInfo>>>(response, listType)
                    val countries = info.value
                    // The first country marked default wins; with no default, or a null or empty
                    // list, countryCode stays empty.
                    if (!countries.isNullOrEmpty()) {
                        for (country in countries) {
                            if (country.isDefault) {
                                countryCode = country.countryCode
                                break
                            }
                        }
                    }
                }
                response.close()
                result =
                    PingNetEntity(fullHost, partialHost, delayTime.toInt(), isSuccessful, countryCode)

            } catch (e: Exception) {
                e.message
            }
            // This runs after an exception too, but result is then still the failed default, so
            // nothing is stored.
            if (isMultiHost) {
                val specialAreas = listOf("AU", "TW", "TH", "VN", "HK")
                // For example, a successful reply with default "TW" sets the flag, while a
                // successful reply with an empty code or "US" does not.
                if (result.isSuccess && specialAreas.contains(result.countryCode)) {
                    Hawk.put<Boolean>(vm.isDefaultReachable, true)
                }
            }
        }

        return result
    }


}
