/*
 * Splits a query string into a map. For example, "a=1&b&c=2=3" gives {a=1, c=2}: parts without "="
 * drop, and text after a second "=" drops.
 */
package app.ui

import io.reactivex.functions.Function

object ReferrerQueryParser : Function<String, Map<String, String>> {
  override fun apply(t: String): Map<String, String> {
    Logger2.i("connection successful")
    return t.split("&")
      .map {
        val l = it.split("=");
        l
      }
      .fold(mutableMapOf(), { acc: MutableMap<String, String>, list: List<String> ->
        if (list.size > 1)
          acc[list[0]] = list[1]
        acc
      })
  }

}
