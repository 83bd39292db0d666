package app.ui;

/**
 * Groups the presenter, view, interactor and router interfaces of the loan payment card: the card
 * asks for the customer's loan status and opens its card list only for an active loan.
 */
public final class JuvoLoanContract {

    public interface Presenter extends PasscodeScreenView {
        void onLoadingStarted();

        void onCardSelected();

        void onDetached();

        void onViewDestroyed();

        void onStatusLoaded(CreditCheckResult status);

        void onLoadFailed();

        String getCardTitle();

        CreditCheckResult getLoanStatus();

        /**
         * Precondition: a status must already be loaded.
         */
        boolean isActive();

        void onDataChanged();
    }

    public interface View extends PresentableView<Presenter> {
        void setProgressBarVisibility(boolean visible);

        void showCardList();

        void setSelection();

        boolean isVisible();

        boolean isSelected();

        PaymentMethodContract.PaymentMethodView.VisibilityListener getCardVisibilityListener();

        void hideLoading();

        void clearErrors();

        void showLoadedContent();

        void showWarning(String warning);

        boolean isAvailable();

        String getTitle();
    }

    /**
     * Loads the loan status; init starts the request and destroy ends it.
     */
    public interface Interactor extends BaseInteractor<Presenter> {
    }

    public interface Router extends NavigationRouter {
    }
}
