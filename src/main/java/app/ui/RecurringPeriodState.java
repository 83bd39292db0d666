/*
 * Value pair built by RecurringPeriodPresenter.getPeriodSelection: whether recurring is on, and
 * the chosen period, which is null when recurring is off.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;

public final class RecurringPeriodState {
    protected boolean enabled;
    protected RecurringPeriod period;

    public RecurringPeriodState(boolean enabled, RecurringPeriod period) {
        this.enabled = enabled;
        this.period = period;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final RecurringPeriod getPeriod() {
        return period;
    }
}
