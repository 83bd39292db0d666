package app.ui;

import com.google.gson.annotations.SerializedName;

import app.R;

/**
 * The period a recurring charge recurs with (an add-on's, an offer's, a plan price's), as the
 * server names it.
 */
public enum ChargePeriod {
    @SerializedName(value = "day", alternate = {"DAY", "daily"})
    DAY(R.string.charge_period_day, R.string.charge_period_days),
    @SerializedName(value = "week", alternate = {"WEEK", "weekly"})
    WEEK(R.string.charge_period_week, R.string.charge_period_weeks),
    @SerializedName(value = "month", alternate = {"MONTH", "monthly"})
    MONTH(R.string.charge_period_month, R.string.charge_period_months),
    @SerializedName(value = "year", alternate = {"YEAR", "yearly"})
    YEAR(R.string.charge_period_year, R.string.charge_period_years);

    private final int stringResId;
    private final int durationStringResId;

    ChargePeriod(int stringResId, int durationStringResId) {
        this.stringResId = stringResId;
        this.durationStringResId = durationStringResId;
    }

    /** The period's name ("Month"). */
    public int getStringResId() {
        return stringResId;
    }

    /**
     * The period as the price texts show it: with the duration ("3 months") when showDuration is
     * set and the charge recurs only every duration periods (more than one), else the period's
     * name.
     */
    public CharSequence getChargePeriodString(LanguageService languageService, boolean showDuration, Integer duration) {
        if (showDuration && duration != null && duration > 1) {
            return languageService.getFormattedTranslation(durationStringResId, duration);
        }
        return languageService.getFormattedTranslation(stringResId);
    }
}
