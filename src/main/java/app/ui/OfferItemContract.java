package app.ui;

/**
 * One Magenta offer of an offers list.
 */
public final class OfferItemContract {

    private OfferItemContract() {
    }

    public interface View extends PresentableView<OfferItemPresenter> {
        /** The offer this item shows. */
        String getProductOfferId();
    }
}
