/*
 * Helpers for day and time rules: comparing and splitting HH:mm strings, detecting a 00:00 to
 * 23:59 full-day range, checking weekday lists and turning weekdays into translated names.
 */
package app.ui

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object TimeRules {
    /**
     * Both times are parsed onto the same day, so 09:00 to 17:30 gives true, while 22:00 to 06:00
     * and equal times give false; text that does not match HH:mm throws.
     */
    fun isEndAfterStart(from: String, to: String): Boolean {
        val formatter = DateTimeFormat.forPattern("HH:mm")
        val fromDT = DateTime.parse(from,formatter)
        val toDT = DateTime.parse(to,formatter)
        return (toDT.millis - fromDT.millis) > 0
    }

    /**
     * "08:30:15" yields (8, 30); null or text without a colon yields (0, 0), and non-numeric parts
     * throw NumberFormatException.
     */
    fun parseTime(time: String?): Pair<Int, Int> {
        if (time != null) {
            val parts = time.split(":")
            if (parts.size > 1)
                return Pair(parts[0].toInt(), parts[1].toInt())
        }

        return Pair(0, 0)
    }

    fun isFullDay(from: Pair<Int, Int>, to: Pair<Int, Int>): Boolean =
            from.first == 0 && from.second == 0 && to.first == 23 && to.second == 59

    /**
     * A null list counts as containing every day.
     */
    fun isDayInList(day: Weekday, list: List<String>?): Boolean {
        return list?.contains(day.dayName) ?: true
    }

    /**
     * An unknown key gives an empty name.
     */
    fun getDayNameByKey(key: String, translator: Translator): CharSequence {
        return getDayNameOf(Weekday.values().firstOrNull { it.dayName == key }, translator)
    }

    fun getDayNameOf(day: Weekday?, translator: Translator): CharSequence {
        return when (day) {
            Weekday.MON -> translator.getTranslationString(R.string.monday)
            Weekday.TUE -> translator.getTranslationString(R.string.tuesday)
            Weekday.WED -> translator.getTranslationString(R.string.wednesday)
            Weekday.THU -> translator.getTranslationString(R.string.thursday)
            Weekday.FRI -> translator.getTranslationString(R.string.friday)
            Weekday.SAT -> translator.getTranslationString(R.string.saturday)
            Weekday.SUN -> translator.getTranslationString(R.string.sunday)
            else -> ""
        }
    }
}
