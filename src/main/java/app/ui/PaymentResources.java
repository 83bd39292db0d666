/*
 * Copies a few Android R resource ids into int constants, grouped by resource kind: drawables,
 * layouts, strings and view ids. Payment code can then reach these ids through one class. Each
 * constant holds exactly the value of the R field it is initialised from.
 */
package app.ui;

/**
 * Resource ids as int constants, each the R field of the resource it stands for, so the values
 * are compile-time constants that javac copies into every reader.
 */
public final class PaymentResources {
    /**
     * This group holds one drawable, the contact icon.
     */
    public static final class DrawableIds {
        public static final int contactIcon = R.drawable.contact_icon;
    }

    /**
     * This group holds one layout, the top-up summary card.
     */
    public static final class LayoutIds {
        public static final int topupSummaryCard = R.layout.topup_summary_card;
    }

    /**
     * These strings are the date and validity formats and the duration units from seconds up to
     * years.
     */
    public static final class StringIds {
        public static final int dateFormat = R.string.date_format;
        public static final int daysUnit = R.string.days_unit;
        public static final int hoursUnit = R.string.hours_unit;
        public static final int minutesUnit = R.string.minutes_unit;
        public static final int monthsUnit = R.string.months_unit;
        public static final int secondsUnit = R.string.seconds_unit;
        public static final int validityFormat = R.string.validity_format;
        public static final int weeksUnit = R.string.weeks_unit;
        public static final int yearsUnit = R.string.years_unit;
    }

    /**
     * These are view ids of the amount paid and received totals, email, message, recurring
     * frequency and validity fields, along with their containers.
     */
    public static final class ViewIds {
        public static final int amountPaidContainer = R.id.amount_paid_container;
        public static final int email = R.id.email;
        public static final int emailContainer = R.id.email_container;
        public static final int message = R.id.message;
        public static final int messageContainer = R.id.message_container;
        public static final int recurringContainer = R.id.recurring_container;
        public static final int recurringFrequency = R.id.recurring_frequency;
        public static final int totalAmountPaid = R.id.total_amount_paid;
        public static final int totalAmountReceived = R.id.total_amount_received;
        public static final int validity = R.id.validity;
    }
}
