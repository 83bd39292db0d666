package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.List;

/**
 * This contract defines the connection points between the separated UI components.
 */
public final class AddonsContract {

    /**
     * Provides the view methods contract for the current module. These methods can be called from anywhere in order to
     * get the user interaction and display the results via the router and result screens.
     */
    public interface AddonsViewContract extends PresentableView<AddonsPresenterContract> {

        /**
         * The raw argument. The presenter decrypts it in onCreate before showing it.
         */
        String getProductIdArg();

        void showProductId(String productId);

        Product getProduct();

        UserRole getNavigation();

        /**
         * Null selects the addons-only layout with an addon count. Non-null adds the offer-group
         * and offer sections.
         */
        OfferGroupsInfo.Type getOfferGroupsType();

        /**
         * Total number of addons across all groups.
         */
        void setAddonCount(int addonCount);

        void showProduct(Product product);

        AssetCategory getChargePeriodSource();

        /**
         * Decides whether the product stream is observed, fetched and shown; isProductLoaded
         * delegates to it.
         */
        boolean isProductReady();

        /**
         * Add card items to adapter.
         * @param items card items to be added.
         */
        void addItems(List<CardItem> items);

        /**
         * Add card item to adapter.
         * @param item card item to be added.
         */
        void addItem(CardItem item);

        /**
         * Clear items in adapter.
         */
        void clearItems();

        /**
         * Called together with clearItems before each rebuild of the list.
         */
        void clearContent();

        /**
         * Show empty state to user.
         */
        void showEmptyState();

        /**
         * Finish the screen.
         */
        void finish();

        /**
         * Show generic error state to user.
         */
        void showError();

        /** The listener of the toolbar's navigation button. */
        void setNavigationClickListener(android.view.View.OnClickListener listener);

        /** Reports the screen to analytics. */
        void logScreenName();
    }

    /**
     * Presenter class that serves as the main controller of the current UI screen. It is responsible for interconnecting
     * the view, models and routing of the whole module.
     */
    public interface AddonsPresenterContract extends PasscodeScreenView {

        /**
         * Get the product ID variable. This will return the given product, if exists or the state's passed one instead.
         *
         * @return current product ID
         */
        String getProductId();

        /**
         * Get the product.
         *
         * @return current product
         */
        Product getProduct();

        OfferGroupsInfo.Type getOfferGroupsType();

        boolean hasAdditionalRecurrence();

        AssetCategory getChargePeriodSource();

        /**
         * Replaces the whole list. The addon groups must be non-null; when a type is set, the
         * offers must be too, while the offer-groups info may be null.
         */
        void handleAddonsResponse(AddonsResponse addonsResponse);

        void onAddonClicked(Addon addon);

        void onOfferGroupClicked(OfferGroup offer);

        void onOfferClicked(Offer offer);

        TypeTransformer<StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>>> getAddonsAndProductStream();

        /**
         * Fetches the addons and product again.
         */
        void retry();

        boolean isProductLoaded();

        /**
         * The product may be null. It is displayed only when the view reports the product as
         * ready.
         */
        void setProduct(Product product);
    }

    /**
     * Logic of the current UI screen. The result are observed and distributed by the corresponding presenter.
     */
    public interface AddonsInteractorContract extends BaseInteractor<AddonsPresenterContract> {

    }

    /**
     * Navigation actions of the current UI screen. The initiation of all navigation goes to the presenter.
     */
    public interface AddonsRouter extends NavigationRouter {

        /**
         * The product argument is null until the presenter has received one from the stream.
         */
        void openAddonDetails(final Addon addon, final Product product, final OfferGroupsInfo.Type type, final UserRole userRole);

        void openOfferDetails(final Offer offer, final Product product, final OfferGroupsInfo.Type type, final UserRole userRole);

        void openOfferGroupDetails(final OfferGroup offerGroup, final Product product, final UserRole userRole);

    }
}
