package app.ui;

import org.joda.time.format.ISODateTimeFormat;

import java.util.Date;

/**
 * Reads the ISO-8601 dates and times (2024-05-01, 2024-05-01T10:15:00+02:00) that analytics
 * attribute values may hold.
 */
public final class DateParser {

    private DateParser() {
    }

    /**
     * The date the text holds; throws IllegalArgumentException when it holds none.
     */
    public static Date parse(String text) {
        return ISODateTimeFormat.dateTimeParser().parseDateTime(text).toDate();
    }
}
