package app.ui

import io.reactivex.functions.Function

/**
 * Splits a query string into key/value pairs. For example, "utm_source=x&foo&a=b=c" gives
 * utm_source→x and a→b. Parts without "=" are dropped, and for a repeated key the last value wins.
 */
internal object QueryParamParser : Function<String, MutableMap<String,String>> {

    override fun apply(query: String): MutableMap<String,String> {
        AppLog.debug("connection successful")

        val referrerMap = mutableMapOf<String, String>()

        val parts = query.split("&")
        for (part in parts) {
            val keyValue = part.split("=")
            if (keyValue.size > 1) {
                referrerMap[keyValue[0]] = keyValue[1]
            }
        }
        return referrerMap
    }
}
