/*
 * Contracts for the add-ons page. They cover a list view of card items with loading, empty and
 * error states, a navigator to the add-on, category, offer, offer-group, help and order-result
 * screens, a presenter for the add-ons data and the user's choices, and an interactor for the
 * managed asset and add-on orders. The view and the interactor are both typed on AddonsPresenter,
 * through PresentableView and BaseInteractor. The presenter is therefore the one piece the other
 * two are bound to.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.Category;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

public final class AddonsPageContracts {

    /**
     * View side of the page. Besides rendering cards and states, it holds the DetailedProduct,
     * ExtraData and UserRole that the presenter reads when it reacts to a choice.
     */
    public interface AddonsListView extends PresentableView<AddonsPresenter> {
        void addItem(CardItem cardItem);

        /** The listener of the toolbar's navigation button. */
        void bindClickListener(android.view.View.OnClickListener listener);

        void hideProgress();

        void refresh();

        DetailedProduct getProduct();

        ExtraData getExtraData();

        UserRole getPrivilege();

        void setItems(List<CardItem> list);

        void setLoading(boolean refreshing);

        void showEmpty();

        void showError();
    }

    /**
     * Navigator for the page. Four of its six targets take both a product and a UserRole, so the
     * opened screen gets the same product and privilege the page had; showContextualHelp takes
     * neither.
     */
    public interface AddonsNavigator extends NavigationRouter {
        void showAddon(Addon addon, Product product, UserRole paymentInfo);

        void showCategory(Category category, DetailedProduct product, UserRole paymentInfo);

        void showContextualHelp(ContextualHelpItem helpItem, ContextualHelpItemType helpItemType, String section, String title);

        void showOfferDetails(Offer offer, Product product, OfferGroupsInfo.Type offerType, UserRole paymentInfo);

        /**
         * Only the offer-group target also carries ConsumptionValues and ExtraData alongside the
         * product and role.
         */
        void showOfferGroup(OfferGroup offerGroup, Product product, UserRole paymentInfo, ConsumptionValues consumptionValues, ExtraData extraData);

        /** The screen that tells the add-on was activated (or removed). */
        void showOrderResult(Addon addon, Product product, boolean removal);
    }

    /**
     * Presenter contract, which also extends PasscodeScreenView. The click listeners on the page
     * call selectCategory, selectOffer, addAddon and showConsumption on it.
     */
    public interface AddonsPresenter extends PasscodeScreenView {

        /**
         * The add-ons data is exposed as a TypeTransformer over StreamData of AddonsResponse, not
         * as a plain value.
         */
        TypeTransformer<StreamData<AddonsResponse>> getAddonsStream();

        String getSelectedTitle();

        boolean hasMore();

        void addAddon(Addon addon);

        boolean isEmpty();

        boolean isLoading();

        boolean isRefreshing();

        boolean isVisible();

        void reload();

        void selectCategory(Category category);

        void selectOffer(Offer offer);

        void showAddons(AddonsResponse addonsResponse);

        void showConsumption(OfferGroup group, ConsumptionValues values);

        void showProgress();

        /** A sheet of the page confirmed the activation (or, removal true, the deactivation) of an add-on. */
        void onAddonConfirmed(Addon addon, boolean removal);
    }

    /**
     * Interactor bound to AddonsPresenter through BaseInteractor; it supplies the managed asset
     * the page works on.
     */
    public interface AssetProvider extends BaseInteractor<AddonsPresenter> {
        IManageableAsset getAsset();

        /** Orders the add-on for the page's product, or its removal. */
        io.reactivex.Single<com.meldalio.oneapp.service.api.response.ProductOrderResponse> orderAddon(Addon addon, boolean removal);
    }
}
