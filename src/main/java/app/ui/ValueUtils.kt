/*
 * Small helpers for typing values and for listing map keys.
 */
package app.ui

import java.util.HashMap

internal object ValueUtils {

    @JvmStatic
    fun classify(value: Any?): ValueType {
        // A string becomes DATE only when DateParser returns non-null. A null result or a thrown
        // exception gives STR, and null or any other type gives NA.
        return when (value) {
            is Number -> ValueType.NUM
            is Boolean -> ValueType.BOOL
            is String -> {
                try {
                    if (DateParser.parse(value) != null) ValueType.DATE else ValueType.STR
                } catch (e: Exception) {
                    ValueType.STR
                }
            }
            else -> ValueType.NA
        }
    }

    @JvmStatic
    fun joinKeysWithPrefix(prefix: String, map: HashMap<String, Any?>): String {
        // Example: prefix "a" with keys "ab", "aa" and "b" gives "aa,ab". No matching key gives an
        // empty string.
        val keys = map.keys.filter { it.startsWith(prefix) }.sorted()
        return buildString {
            keys.forEach {
                if (isNotEmpty()) append(",")
                append(it)
            }
        }
    }
}
