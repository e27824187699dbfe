package com.zalnotix.module.user.login.model

import com.facebook.AccessToken

/** A Facebook login: its access token and the e-mail of the profile (null when not shared). */
class FbModel(val accessToken: AccessToken?, val email: String?)
