/*
 * Exception carrying an integer code; reassigning msg leaves message unchanged.
 */
package com.zalnotix.module.base.models

class ResponseError(var code: Int, var msg: String) : Exception(msg)
