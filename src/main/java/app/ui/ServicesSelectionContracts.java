/*
 * Holds the four services-selection interfaces. Only the view state adds a member,
 * getSelectedText, which OfferDetailsView returns as its title.
 */
package app.ui;

public final class ServicesSelectionContracts {

    public interface ServicesSelectionRouter extends BannerContract.Router {}

    public interface ServicesSelectionPresenterContract extends BannerContract.Interactor<ServicesSelectionViewContract> {}

    public interface ServicesSelectionViewContract extends BannerContract.Presenter {}

    public interface ServicesSelectionViewState extends BannerContract.View<ServicesSelectionViewContract> {
        String getSelectedText();
    }
}
