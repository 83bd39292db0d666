package app.ui;

import com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer;

/**
 * The screen of what a service has cost so far in the billing period. It gets the spending from
 * the service screen, or from a deep link only the service, whose details are then loaded.
 */
public final class ActualSpendingContract {

    public interface View extends PresentableView<Presenter> {
        void showSpendings(ActualSpendingContainer container);

        void showLoading();

        void handleError(Throwable throwable);

        void setTotalAmountVisible(boolean visible);

        /** The service id of a deep link, encrypted; null when not given. */
        String getEncryptedProductId();

        String getProductId();

        AssetCategory getProductType();

        void setupToolbar();
    }

    public interface Presenter extends PasscodeScreenView {
        /** The toolbar's options icon: tells what the amounts are. */
        void onOptionsClicked();
    }

    public interface Router extends NavigationRouter {
        void showDescription();
    }
}
