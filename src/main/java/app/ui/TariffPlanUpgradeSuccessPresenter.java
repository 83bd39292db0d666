package app.ui;

import org.joda.time.DateTime;

import app.R;

/**
 * The success screen of a tariff change: it says the change is ordered and, when the start date
 * is known, when the new tariff starts; its button goes on to the next screen.
 */
public final class TariffPlanUpgradeSuccessPresenter
        extends ContentPresenter<TariffPlanUpgradeContract.TariffPlanUpgradePresenterContract,
        TariffPlanUpgradeContract.TariffPlanUpgradeNavigator, BaseInteractor<?>>
        implements TariffPlanUpgradeEvent {

    protected final Translator translator;
    protected final DateFormatUtil dateFormatUtil;

    public TariffPlanUpgradeSuccessPresenter(TariffPlanUpgradeContract.TariffPlanUpgradePresenterContract view,
                                             TariffPlanUpgradeContract.TariffPlanUpgradeNavigator router,
                                             Translator translator) {
        super(view, router);
        this.translator = translator;
        this.dateFormatUtil = new DateFormatUtil(translator);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(R.string.tariff_upgrade_success_title));
        DateTime startDate = mView.getStartDate();
        if (startDate != null) {
            mView.setMessage(translator.getFormattedTranslation(R.string.tariff_upgrade_success_start_date,
                    dateFormatUtil.format(translator.getTranslationString(R.string.datePattern), startDate)));
        }
        mView.setButtonText(translator.getTranslationString(R.string.tariff_upgrade_success_button));
    }

    @Override
    public void onPrimaryAction() {
        mRouter.navigateToNext();
    }
}
