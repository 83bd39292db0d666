/*
 * Consumer that casts each emitted object to PaymentMethodCollection and hands it with the
 * presenter to TopUpSelectionPresenter.access$5300.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PaymentMethodConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public PaymentMethodConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$5300(this.presenter, (PaymentMethodCollection) obj);
    }
}
