package app.ui;

/**
 * Presenter of a Magenta offers list; its offers open their own details (OfferItemPresenter).
 */
public final class OffersListPresenter extends BasePresenter3<OffersListContract.View, NavigationRouter, BaseInteractor<?>>
        implements PasscodeScreenView {

    public OffersListPresenter(OffersListContract.View view) {
        super(view);
    }
}
