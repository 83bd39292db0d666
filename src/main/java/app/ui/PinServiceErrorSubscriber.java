/*
 * Error callback of the pin request. Whatever the error, it tells the presenter that the request
 * for this asset and row is done, so the row leaves its loading state.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PinServiceErrorSubscriber implements Consumer {
    private final PinServiceInteractor interactor;
    private final String assetId;
    private final CardItem item;

    public PinServiceErrorSubscriber(PinServiceInteractor interactor, String assetId, CardItem cardItem) {
        this.interactor = interactor;
        this.assetId = assetId;
        this.item = cardItem;
    }

    @Override
    public final void accept(Object obj) {
        interactor.mPresenter.onPinServiceDone(assetId, item);
    }
}
