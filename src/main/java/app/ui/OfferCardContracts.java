package app.ui;

/**
 * Empty contract set wiring the router, interactor, presenter and view for the offer card.
 */
public final class OfferCardContracts {

  public interface OfferCardRouter extends BannerContract.Router {
  }

  public interface OfferCardPresenterContract extends BannerContract.Interactor<OfferCardViewContract> {
    /** A banner of the card changed (source: where the change came from). */
    void onBannerUpdated(com.meldalio.oneapp.bannerinterface.Banner banner, String source);
  }

  public interface OfferCardViewContract extends BannerContract.Presenter {
  }

  public interface OfferCardViewState extends BannerContract.View<OfferCardViewContract> {
  }
}
