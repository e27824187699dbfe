package data

import app.data.RetrofitClient

/** Gives the Retrofit services of the app's one RetrofitClient. */
object ApiClient {
    fun <T> getService(service: Class<T>): T = RetrofitClient.instance.getService(service)
}
