package app.ui;

/**
 * Presenter of one Magenta offer; a tap opens the offer's details.
 */
public final class OfferItemPresenter extends BasePresenter3<OfferItemContract.View, OfferItemRouter, BaseInteractor<?>>
        implements PasscodeScreenView {

    public OfferItemPresenter(OfferItemContract.View view, OfferItemRouter router) {
        super(view, router);
    }

    public final void onOfferClicked() {
        mRouter.openOfferDetails(mView.getProductOfferId());
    }
}
