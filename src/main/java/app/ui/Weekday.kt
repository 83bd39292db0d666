package app.ui

/**
 * str holds the full day name, e.g. MON gives "MONDAY".
 */
public enum class Weekday(public val str: String) {
    @atf(ˎ = "MONDAY")
    MON("MONDAY"),

    @atf(ˎ = "TUESDAY")
    TUE("TUESDAY"),

    @atf(ˎ = "WEDNESDAY")
    WED("WEDNESDAY"),

    @atf(ˎ = "THURSDAY")
    THU("THURSDAY"),

    @atf(ˎ = "FRIDAY")
    FRI("FRIDAY"),

    @atf(ˎ = "SATURDAY")
    SAT("SATURDAY"),

    @atf(ˎ = "SUNDAY")
    SUN("SUNDAY")

}
