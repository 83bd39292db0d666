package app.ui;

/**
 * A selectable payment method card of a payment screen (the last used card, the loan method): the
 * host marks one card selected, asks it for its part of the payment request and forwards events and
 * host visibility to it. The listener getters hand back what the host registered.
 */
public interface PaymentMethodCardView {

    void markSelected();

    void markUnselected();

    boolean isMethodSelected();

    /**
     * Whether the customer may pick this method now.
     */
    boolean isPaymentSelectable();

    void onAttached();

    /**
     * The card's part of the payment request, or null while it is not selected.
     */
    Object getPaymentData();

    AutoSelectView.ContinueEnabledListener getContinueEnabledListener();

    PaymentMethodContract.PaymentMethodView.VisibilityListener getCardLoadedListener();

    PaymentMethodContract.PaymentMethodView.VisibilityListener getSelectionListener();

    /**
     * Tells the host container it is to be shown.
     */
    void notifyHostShown();

    int getBadgeCount();

    void onCustomEvent(Object event);
}
