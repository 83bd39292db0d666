package app.ui;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * How long something bought stays valid: a number of time units, and the moment it ends.
 */
public class ValidityPeriod implements Serializable {

    private Type type;
    private int timePeriod;
    private String validUntil;

    public Type getType() {
        return type;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    /**
     * Null when the period has no end date.
     */
    public DateTime getValidUntil() {
        return validUntil == null ? null : new DateTime(validUntil);
    }

    public enum Type {
        SEC,
        MIN,
        HOUR,
        DAY,
        WEEK,
        MONTH,
        YEAR
    }
}
