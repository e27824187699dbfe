package com.zalnotix.module.base.net.exception

/** The text shown to the user for this failure. */
fun Throwable.message(): String = ExceptionMessages.toMessage(this)
