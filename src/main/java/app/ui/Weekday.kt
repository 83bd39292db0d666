/*
 * Gson reads and writes the full uppercase day name, for example "FRIDAY" for FRI, matching
 * dayName, so the short constant names never appear in JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * dayName holds the full day name, e.g. MON gives "MONDAY".
 */
public enum class Weekday(public val dayName: String) {
    @SerializedName(value = "MONDAY")
    MON("MONDAY"),

    @SerializedName(value = "TUESDAY")
    TUE("TUESDAY"),

    @SerializedName(value = "WEDNESDAY")
    WED("WEDNESDAY"),

    @SerializedName(value = "THURSDAY")
    THU("THURSDAY"),

    @SerializedName(value = "FRIDAY")
    FRI("FRIDAY"),

    @SerializedName(value = "SATURDAY")
    SAT("SATURDAY"),

    @SerializedName(value = "SUNDAY")
    SUN("SUNDAY")

}
