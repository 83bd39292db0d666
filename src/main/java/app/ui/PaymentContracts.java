/*
 * Declares the payment-form MVP contracts. PaymentFormView gives access to the form fields and
 * visibility flags. PaymentFormPresenterContract exposes form data, cancellation and submission.
 * PaymentRouter adds the terms-page route. PaymentFormPresenter implements the presenter side and
 * TopupTermsRouter the router.
 */
package app.ui;

public final class PaymentContracts {
    public interface PaymentFormPresenterContract extends PasscodeScreenView {
        void cancel();

        /**
         * Can return null; PaymentFormPresenter does so whenever the form is invalid.
         */
        PaymentFormData getFormData();

        boolean isTermsHidden();

        void submitForm();
    }

    public interface PaymentFormView extends PresentableView<PaymentFormPresenterContract> {
        void clearValidationErrors();

        CharacteristicValue2 getCheckboxField();

        CharacteristicValue2 getEmailField();

        ContinueEnabledListener getTermsCheckbox();

        FieldWidget getSubmitButton();

        boolean isCardSectionVisible();

        boolean isEmailEditable();

        boolean isPaymentTermsHidden();

        boolean isTermsVisible();

        boolean isVatEnabled();

        void setEmail(String email);

        void setMaxMessageLength(int maxLength);

        void setTermsVisible(boolean visible);
    }

    public interface PaymentRouter extends NavigationRouter {
        void openTermsPage();
    }
}
