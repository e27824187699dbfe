package com.zalnotix.app.host

/**
 * The app's default API host: the one whose probe reports the default country (see PingHostCoroutine).
 */
class FacebookManager private constructor() {
    val host: String = "host.example"

    companion object {
        private val instance = FacebookManager()

        @JvmStatic
        fun getInstance(): FacebookManager = instance
    }
}
