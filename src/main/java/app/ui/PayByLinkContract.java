package app.ui;

import io.reactivex.Observable;

/**
 * The pay-by-link card of a payment screen: the customer enters the e-mail address the payment link
 * goes to; once confirmed the card shows the chosen address instead of the field.
 */
public final class PayByLinkContract {

    private PayByLinkContract() {
    }

    public interface PayByLinkView extends PresentableView<PayByLinkPresenter> {
        void showSelectedEmail();

        void showEmailInput();

        boolean isEmailSelected();

        AutoSelectView.ContinueEnabledListener getOnContinueBtnEnabledListener();

        /**
         * What the card contributes to the payment request.
         */
        Object getData();

        void setEmail(String email);

        CharacteristicValue2 getEmailInputView();

        int getHostIndex();

        void onResult(Object result);
    }

    public interface PayByLinkPresenter extends PasscodeScreenView {
        void bindToLifecycle(Observable<LifecycleStep> lifecycle);

        Object getPaymentData();

        void refresh();
    }
}
