package com.meldalio.oneapp.billing.components.itemizedbill.exception

/**
 * The server refused the one-time code for the itemized bill (HTTP 422); the message is the
 * server's, shown to the customer as it is.
 */
class BillOtpVerifyException(message: String) : Exception(message)
