/*
 * Presenter for the recurring top-up period picker. onCreate builds the spinner's list of pairs of
 * RecurringPeriod and translated label from the periods enabled in IPaymentSettings, in a fixed
 * order from daily to quarterly, and hands the list to mView. getPeriodSelection later reads the
 * on/off state and the chosen period back from mView into a RecurringPeriodState. release detaches
 * from the lifecycle and then destroys the presenter.
 */
package app.ui;

import app.ui.RecurringPeriodContract.RecurringPeriodPresenterContract;
import app.ui.RecurringPeriodContract.RecurringPeriodView;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

import java.util.ArrayList;
import java.util.List;

public final class RecurringPeriodPresenter extends BasePresenter3<RecurringPeriodPresenterContract, Object, BaseInteractor> implements RecurringPeriodView {
    /**
     * Used both to build the spinner labels in onCreate and by getPeriodLabel, so both show the
     * same words for a period.
     */
    protected Translator languageService;
    /**
     * Only the period flags under getRecurringTopUpSettings().getPeriods() are read, and they are
     * fetched again for each check in onCreate.
     */
    protected IPaymentSettings paymentSettings;

    public RecurringPeriodPresenter(RecurringPeriodPresenterContract recurringPeriodPresenterContract, Translator translator, IPaymentSettings settings) {
        super(recurringPeriodPresenterContract);
        languageService = translator;
        paymentSettings = settings;
    }

    @Override
    public final void onCreate() {
        // The order of the checks below is the spinner order, and disabled periods are left out,
        // so the list is empty when no period is enabled.
        List arrayList = new ArrayList();
        if (paymentSettings.getRecurringTopUpSettings().getPeriods().isDailyEnabled()) {
            // Example: with only weekly and monthly enabled, the list is (WEEKLY, weekly label)
            // followed by (MONTHLY, monthly label).
            arrayList.add(new Pair(RecurringPeriod.DAILY, languageService.getTranslationString(StringIds.periodDaily).toString()));
        }
        if (paymentSettings.getRecurringTopUpSettings().getPeriods().isWeeklyEnabled()) {
            arrayList.add(new Pair(RecurringPeriod.WEEKLY, languageService.getTranslationString(StringIds.periodWeekly).toString()));
        }
        if (paymentSettings.getRecurringTopUpSettings().getPeriods().isBiWeeklyEnabled()) {
            arrayList.add(new Pair(RecurringPeriod.BIWEEKLY, languageService.getTranslationString(StringIds.periodBiWeekly).toString()));
        }
        if (paymentSettings.getRecurringTopUpSettings().getPeriods().isMonthlyEnabled()) {
            arrayList.add(new Pair(RecurringPeriod.MONTHLY, languageService.getTranslationString(StringIds.periodMonthly).toString()));
        }
        if (paymentSettings.getRecurringTopUpSettings().getPeriods().isBiMonthlyEnabled()) {
            arrayList.add(new Pair(RecurringPeriod.BIMONTHLY, languageService.getTranslationString(StringIds.periodBiMonthly).toString()));
        }
        if (paymentSettings.getRecurringTopUpSettings().getPeriods().isQuarterlyEnabled()) {
            arrayList.add(new Pair(RecurringPeriod.QUARTERLY, languageService.getTranslationString(StringIds.periodQuarterly).toString()));
        }
        mView.setSpinnerItems(arrayList);
    }

    @Override
    public final String getPeriodLabel(RecurringPeriod period) {
        // Uses the same string ids as onCreate so the labels match the spinner entries.
        return languageService.getTranslationString(periodLabelId(period)).toString();
    }

    /** The string id of a period's words, as the spinner shows them. A null period throws NullPointerException at the switch. */
    public static int periodLabelId(RecurringPeriod period) {
        switch (period) {
            case DAILY:
                return StringIds.periodDaily;
            case WEEKLY:
                return StringIds.periodWeekly;
            case BIWEEKLY:
                return StringIds.periodBiWeekly;
            case MONTHLY:
                return StringIds.periodMonthly;
            case BIMONTHLY:
                return StringIds.periodBiMonthly;
            // Any value other than the five cases above gets the quarterly id.
            default: // QUARTERLY
                return StringIds.periodQuarterly;
        }
    }

    @Override
    public final RecurringPeriodState getPeriodSelection() {
        boolean isRecurringEnabled = mView.isRecurringEnabled();
        // When recurring is off, the period stays null, so check isEnabled on the returned state
        // before using getPeriod.
        RecurringPeriod recurringPeriod = null;
        if (mView.isRecurringEnabled()) {
            recurringPeriod = mView.getSelectedPeriod();
        }
        return new RecurringPeriodState(isRecurringEnabled, recurringPeriod);
    }

    @Override
    public final void release() {
        detachFromLifecycle();
        onDestroy();
    }
}
