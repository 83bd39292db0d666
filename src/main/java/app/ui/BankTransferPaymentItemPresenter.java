/*
 * Presenter for a bank transfer payment item: on creation it hands the view its own init data,
 * shows details with a translated action label, and moves the shared payment step between its
 * first and second positions.
 */
package app.ui;

public final class BankTransferPaymentItemPresenter extends BasePresenter3<BankTransferPaymentItemContracts.View, BankTransferPaymentItemContracts.Router, BasePresenter2> implements BankTransferPaymentItemContracts.Presenter {

    private final LanguageService languageService;
    private final PaymentStepHolder stepHolder;

    public BankTransferPaymentItemPresenter(BankTransferPaymentItemContracts.View view, BankTransferPaymentItemContracts.Router router, PaymentStepHolder stepHolder, LanguageService languageService) {
        super(view, router);
        this.stepHolder = stepHolder;
        this.languageService = languageService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view both supplies and receives the init data, so init runs only after
        // super.onCreate has finished.
        mView.init(mView.getInitData());
    }

    @Override
    public void onDetailsRequested(CharSequence title, CharSequence message) {
        mView.showDetails(title, message);
        mView.setActionText(languageService.getTranslationString(ResourceIds8.StringIds.bank_transfer_details_action));
    }

    @Override
    public void showFirstStep() {
        // Steps are zero-based: 0 is the first step and 1 the second.
        stepHolder.step.update(0);
    }

    @Override
    public void showSecondStep() {
        stepHolder.step.update(1);
    }


}
