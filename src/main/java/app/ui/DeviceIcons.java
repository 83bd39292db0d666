package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.homegatewayinterface.data.entity.datamodel.timerule.WeekDay;
import com.meldalio.oneapp.homegatewayinterface.data.response.Days;
import com.meldalio.oneapp.homegatewayinterface.data.response.Level;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleResponse;

import java.util.List;
import java.util.Locale;

/**
 * Home gateway time helpers: the names of the days of a rule's periods (Sunday is day 0), the
 * texts the time rule analytics events carry, and connection times shown in days, hours and
 * minutes.
 */
public final class DeviceIcons {

    private static final String[] DAY_NAMES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    private DeviceIcons() {
    }

    /**
     * The name of the day at this index of the week, Sunday 0.
     */
    public static String getDayName(int index) {
        return DAY_NAMES[index];
    }

    public static String dayForIndex(int index) {
        return getDayName(index);
    }

    /**
     * The start and end time of the rule's period on this day, both "00:00" when the rule is off
     * that day (a WeekDay made from it is then unchecked).
     */
    public static Pair<String, String> isDayIncluded(TimeRuleDetailResponse rule, WeekDay.Week week) {
        if (rule.getDays() != null) {
            for (Days day : rule.getDays()) {
                if (day.getDay() != null && day.getDay().equalsIgnoreCase(week.weekName())) {
                    return new Pair<>(day.getStartTime(), day.getEndTime());
                }
            }
        }
        return new Pair<>("00:00", "00:00");
    }

    /**
     * The days of the periods, comma separated ("Monday,Tuesday"); empty for no periods.
     */
    public static String formatDays(List<Days> days) {
        StringBuilder builder = new StringBuilder();
        if (days != null) {
            for (Days day : days) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(day.getDay());
            }
        }
        return builder.toString();
    }

    public static String formatPeriods(List<Days> days) {
        return formatDays(days);
    }

    /**
     * Each period as "day start-end", separated by a comma and a space.
     */
    private static String formatTimePeriods(List<Days> days) {
        StringBuilder builder = new StringBuilder();
        if (days != null) {
            for (Days day : days) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(day.getDay()).append(' ').append(day.getStartTime()).append('-').append(day.getEndTime());
            }
        }
        return builder.toString();
    }

    /**
     * The rule's level in lower case ("basic", "weekdays", "advanced"), empty when unset.
     */
    private static String ruleType(Level level) {
        return level != null ? level.name().toLowerCase(Locale.ROOT) : "";
    }

    public static String getRuleType(TimeRuleDetailResponse rule) {
        return ruleType(rule.getLevel());
    }

    public static String getRuleType(TimeRuleResponse rule) {
        return ruleType(rule.getLevel());
    }

    public static String timeRuleType(TimeRuleDetailResponse rule) {
        return getRuleType(rule);
    }

    public static String formatDailyPeriods(TimeRuleDetailResponse rule) {
        return formatTimePeriods(rule.getDays());
    }

    public static String formatDailyPeriods(TimeRuleResponse rule) {
        return formatTimePeriods(rule.getDays());
    }

    public static String dailyTimePeriods(TimeRuleDetailResponse rule) {
        return formatDailyPeriods(rule);
    }

    /**
     * The names of the rules, comma separated; empty for none.
     */
    public static String formatRulesSummary(List<TimeRuleResponse> rules) {
        StringBuilder builder = new StringBuilder();
        if (rules != null) {
            for (TimeRuleResponse rule : rules) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(rule.getName());
            }
        }
        return builder.toString();
    }

    /**
     * Seconds as days, hours and minutes ("2 days 3 hours 5 minutes"), leaving out the zero
     * units; under a minute shows the seconds.
     */
    public static String formatDuration(Translator languageService, long seconds) {
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append(' ').append(languageService.getTranslationString(days == 1 ? R.string.day_unit : R.string.days_unit));
        }
        if (hours > 0) {
            appendUnit(builder, hours, languageService.getTranslationString(hours == 1 ? R.string.hour_unit : R.string.hours_unit));
        }
        if (minutes > 0) {
            appendUnit(builder, minutes, languageService.getTranslationString(minutes == 1 ? R.string.minute_unit : R.string.minutes_unit));
        } else if (builder.length() == 0) {
            appendUnit(builder, seconds, languageService.getTranslationString(seconds == 1 ? R.string.second_unit : R.string.seconds_unit));
        }
        return builder.toString();
    }

    public static CharSequence formatTime(Translator languageService, long seconds) {
        return formatDuration(languageService, seconds);
    }

    private static void appendUnit(StringBuilder builder, long value, String unit) {
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(value).append(' ').append(unit);
    }
}
