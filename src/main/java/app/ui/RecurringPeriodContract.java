/*
 * Pairs the two interfaces of the recurring-period picker. RecurringPeriodPresenter implements
 * RecurringPeriodView and drives a RecurringPeriodPresenterContract, which takes the spinner items
 * and reports the on/off state and the chosen period.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;

import java.util.List;

public final class RecurringPeriodContract {
    public interface RecurringPeriodPresenterContract extends PresentableView<RecurringPeriodView> {
        void setSpinnerItems(List<Pair<?, String>> list);

        boolean isRecurringEnabled();

        RecurringPeriod getSelectedPeriod();
    }

    public interface RecurringPeriodView extends PasscodeScreenView {
        RecurringPeriodState getPeriodSelection();

        String getPeriodLabel(RecurringPeriod period);

        void release();
    }
}
