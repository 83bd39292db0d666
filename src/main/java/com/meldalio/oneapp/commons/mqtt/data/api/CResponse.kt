package com.meldalio.oneapp.commons.mqtt.data.api

/**
 * The response of an API call as the monitoring reports it: HTTP code, message and body.
 */
data class CResponse(val code: Int, val message: String?, val body: String?)
