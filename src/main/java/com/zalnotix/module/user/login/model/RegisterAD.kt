/*
 * Immutable holder for one title string; equality and hashing compare that title.
 */
package com.zalnotix.module.user.login.model

data class RegisterAD(val title: String)
