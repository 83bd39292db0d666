/*
 * Declares a router that runs a banner's action and a message view that exposes its title text.
 */
package app.ui;

public final class BannerActionContracts {

    public interface BannerActionView extends ExtendedRouter {
        void onAction();
    }

    public interface BannerActionPresenter extends MessageContract.MessageView<OfferDetailsPresenterContract> {
        BannerText getTitleView();
    }
}
