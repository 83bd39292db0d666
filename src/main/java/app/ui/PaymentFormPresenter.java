/*
 * Presenter for the payment form. onCreate builds the validated form from view flags and payment
 * settings, then the presenter keeps the terms checkbox's continue state in step with form
 * validity. Fields are added only when their sections are visible or enabled, and the form's
 * submit button is an adapter that forwards enable changes to the terms checkbox. getFormData
 * returns data only for a valid form, submitForm opens the terms page through the router, and
 * cancel detaches and then destroys the presenter.
 */
package app.ui;

import android.view.View;

import app.ui.PaymentContracts.PaymentFormPresenterContract;
import app.ui.PaymentContracts.PaymentFormView;
import app.ui.PaymentContracts.PaymentRouter;

import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

public final class PaymentFormPresenter extends BasePresenter3<PaymentFormView, PaymentRouter, BaseInteractor> implements PaymentFormPresenterContract {
    protected ProfileRepository customerData;
    protected Translator languageService;
    protected IPaymentSettings paymentSettings;

    public PaymentFormPresenter(PaymentFormView paymentFormView, PaymentRouter paymentRouter, ProfileRepository profileRepository, Translator translator, IPaymentSettings iPaymentSettings) {
        super(paymentFormView, paymentRouter);
        this.customerData = profileRepository;
        this.languageService = translator;
        this.paymentSettings = iPaymentSettings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The required and missing builders carry translated messages; the empty builder has none.
        ValidatorBuilder emptyBuilder = ValidatorBuilder.of(Validators.emptyValidator);
        ValidatorBuilder requiredBuilder = ValidatorBuilder.of(Validators.nonEmptyValidator, this.languageService.getTranslationString(StringIds.FIELD_REQUIRED_MESSAGE));
        ValidatorBuilder missingBuilder = ValidatorBuilder.of(Validators.presentValidator, this.languageService.getTranslationString(StringIds.FIELD_MISSING_MESSAGE));
        this.mForm = FormFactory.createForm();
        if (this.mView.isCardSectionVisible()) {
            this.mForm.addItem(this.mView.getEmailField());
        }
        if (this.paymentSettings.isCompanyVatInVoiceEnabled()) {
            // With an editable email, the checkbox field must pass both the non-empty and the
            // present checks. Otherwise it is valid when empty or, failing that, when present.
            this.mForm.addItem(this.mView.getCheckboxField().withValidation(this.mView.isEmailEditable() ? requiredBuilder.andWithBuilder(missingBuilder) : emptyBuilder.orWithBuilder(missingBuilder)));
        }
        // When terms are hidden, the terms item is left out and errors are cleared; this is the
        // same test isTermsHidden makes.
        if (this.mView.isPaymentTermsHidden() || this.paymentSettings.getTopupPaymentMethods().doHidePaymentTerms()) {
            this.mView.clearValidationErrors();
        } else {
            this.mForm.addItem(this.mView.getSubmitButton().createFormItem(true));
        }
        this.mView.setTermsVisible(this.paymentSettings.isCompanyVatInVoiceEnabled());
        // The adapter ignores progress and click wiring; only enable changes matter, and they go
        // to the terms checkbox.
        this.mForm.setSubmitButton(new ActionButton() {
            @Override
            public final void setProgress(int i) {
            }

            @Override
            public final void setOnClickListener(View.OnClickListener onClickListener) {
            }

            @Override
            public final void onEnabledChanged(Boolean bool) {
                setEnabled(bool.booleanValue());
            }

            @Override
            public final void setEnabled(boolean enabled) {
                ((PaymentFormView) PaymentFormPresenter.this.mView).getTermsCheckbox().setContinueEnabled(enabled);
            }
        });
        // Starts disabled until the form reports an enable change or onResume re-syncs it from
        // isTermsChecked.
        this.mView.getTermsCheckbox().setContinueEnabled(false);
        this.mView.setMaxMessageLength(100);
        this.mView.setEmail(this.customerData.getSelectedId());
    }

    @Override
    public final void onResume() {
        this.mView.getTermsCheckbox().setContinueEnabled(this.mForm.isTermsChecked());
    }

    @Override
    public final boolean isTermsHidden() {
        return this.mView.isPaymentTermsHidden() || this.paymentSettings.getTopupPaymentMethods().doHidePaymentTerms();
    }

    @Override
    public final PaymentFormData getFormData() {
        if (!this.mForm.isValid()) {
            return null;
        }
        // name is read from getEmailField and email from getCheckboxField, each null when its
        // section is hidden; VAT needs both the setting and the view flag.
        String name = this.mView.isCardSectionVisible() ? this.mView.getEmailField().getValue() : null;
        String email = this.mView.isTermsVisible() ? this.mView.getCheckboxField().getValue() : null;
        return new PaymentFormData(name, email, this.paymentSettings.isCompanyVatInVoiceEnabled() && this.mView.isVatEnabled());
    }

    @Override
    public final void cancel() {
        detachFromLifecycle();
        onDestroy();
    }

    @Override
    public final void submitForm() {
        this.mRouter.openTermsPage();
    }
}
