/*
 * Captures the freeze state and the additional info item that were current when a product order
 * was placed. It hands them, with the cast ProductOrderResponse, to the presenter's
 * onProductOrdered step when the order response arrives.
 */
package app.ui;

import com.meldalio.oneapp.service.api.response.ProductOrderResponse;

import io.reactivex.functions.Consumer;

final class ProductOrderConsumer implements Consumer {
    private final AssetPresenter presenter;
    private final FreezeState freezeState;
    private final AdditionalInfoItem additionalInfoItem;

    public ProductOrderConsumer(AssetPresenter presenter, FreezeState freezeState, AdditionalInfoItem additionalInfoItem) {
        this.presenter = presenter;
        this.freezeState = freezeState;
        this.additionalInfoItem = additionalInfoItem;
    }

    @Override
    public final void accept(Object response) {

        AssetPresenter.onProductOrdered(presenter, freezeState, additionalInfoItem, ((ProductOrderResponse) response));
    }
}
