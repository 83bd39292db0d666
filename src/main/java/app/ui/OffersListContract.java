package app.ui;

/**
 * The list of Magenta offers a widget shows.
 */
public final class OffersListContract {

    private OffersListContract() {
    }

    public interface View extends PresentableView<OffersListPresenter> {
    }
}
