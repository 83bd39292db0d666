package app.ui;

import io.reactivex.Observable;

/**
 * The loan (Juvo) payment method card of a payment screen: the view shows one selectable loan row
 * and a warning; the presenter knows whether the customer may pay by loan and builds the payment
 * request once the row is selected.
 */
public final class JuvoLoanMethodContract {

    private JuvoLoanMethodContract() {
    }

    public interface View extends PresentableView<Presenter>, PaymentMethodCardView {
        /**
         * Adds the loan row, unselected, enabled only when the customer is eligible.
         */
        void createItemView();

        void setProgressBarVisibility(boolean visible);

        void showWarning(String warning);

        String getTitle();

        boolean isAvailable();

        boolean isVisible();

        void setSelection();
    }

    public interface Presenter extends PasscodeScreenView {
        void bindToLifecycle(Observable<LifecycleStep> lifecycle);

        boolean isEligible();

        void onItemSelected();

        void onUnselected();

        void onAttached();

        void onDetach();

        /**
         * The request to pay by loan with the selected row.
         */
        Object getPaymentRequest();
    }
}
