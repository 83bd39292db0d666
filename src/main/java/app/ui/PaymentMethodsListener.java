/*
 * Marker interface that adds no methods to MessageContract.MessagePresenter.
 */
package app.ui;

public interface PaymentMethodsListener extends MessageContract.MessagePresenter {
}
