package app.ui;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates for display with a pattern that usually comes from a translation (Joda pattern
 * syntax, e.g. "dd.MM.yyyy"), in the locale of the selected app language. A date may be a
 * DateTime, LocalDate, Date, Calendar or epoch milliseconds; a missing date gives an empty text.
 * CoreModule creates the one instance with the app's Translator.
 */
public class DateFormatUtil {

    /** The app's Translator; callers read it here to fetch the pattern. */
    public final Translator languageService;
    /** The same Translator, under the name other callers use. */
    public final Translator translator;

    public DateFormatUtil(Translator translator) {
        this.languageService = translator;
        this.translator = translator;
    }

    public String format(CharSequence pattern, Object date) {
        DateTime dateTime = toDateTime(date);
        if (dateTime == null || pattern == null) {
            return "";
        }
        return DateTimeFormat.forPattern(pattern.toString()).withLocale(locale()).print(dateTime);
    }

    public String formatDate(CharSequence pattern, Object date) {
        return format(pattern, date);
    }

    public String formatAsText(CharSequence pattern, Object date) {
        return format(pattern, date);
    }

    /** The billing period label of a bill, from the bill's date. */
    public String formatBillingPeriod(CharSequence pattern, Object billDate) {
        return format(pattern, billDate);
    }

    public String formatDueDate(CharSequence pattern, Object dueDate) {
        return format(pattern, dueDate);
    }

    private Locale locale() {
        // Before a language is chosen the translator may not know one yet.
        try {
            return translator != null ? translator.getLocale() : Locale.getDefault();
        } catch (RuntimeException e) {
            return Locale.getDefault();
        }
    }

    static DateTime toDateTime(Object date) {
        if (date instanceof DateTime) {
            return (DateTime) date;
        }
        if (date instanceof LocalDate) {
            return ((LocalDate) date).toDateTimeAtStartOfDay();
        }
        if (date instanceof Date) {
            return new DateTime(((Date) date).getTime());
        }
        if (date instanceof Calendar) {
            return new DateTime(((Calendar) date).getTimeInMillis());
        }
        if (date instanceof Number) {
            return new DateTime(((Number) date).longValue());
        }
        if (date instanceof CharSequence && date.toString().length() > 0) {
            return DateTime.parse(date.toString());
        }
        return null;
    }
}
