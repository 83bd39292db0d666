package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;
import com.meldalio.oneapp.service.data.entities.service.Category;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.meldalio.oneapp.service.api.response.ProductOrderResponse;

/**
 * The add-ons page of a product: its add-on groups, offer groups and offers as cards, a shimmer
 * while they load, the empty view when there are none. Taps open the add-on, offer, offer group
 * or category through the navigator.
 */
public final class AddonsPagePresenter extends BasePresenter3<AddonsPageContracts.AddonsListView, AddonsPageContracts.AddonsNavigator, AddonsPageContracts.AssetProvider> implements AddonsPageContracts.AddonsPresenter {

    private final Translator languageService;

    private boolean loading;

    private boolean refreshing;

    private boolean empty;

    private boolean visible;

    private boolean more;

    private String selectedTitle;

    public AddonsPagePresenter(AddonsPageContracts.AddonsListView view, AddonsPageContracts.AddonsNavigator navigator,
            AddonsPageContracts.AssetProvider interactor, Translator languageService) {
        super(view, navigator, interactor);
        this.languageService = languageService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The toolbar's navigation button steps back out of the page.
        mView.bindClickListener(v -> mRouter.goBack(mView.getViewContext()));
        showProgress();
        mInteractor.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    public void onStop() {
        visible = false;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mInteractor.destroy();
        super.onDestroy();
    }

    /** Load failures show the error view; "retry" loads the add-ons again. */
    @Override
    public TypeTransformer<StreamData<AddonsResponse>> getAddonsStream() {
        NetworkErrorComposerFactory.prepare();
        return NetworkErrorComposerFactory.createTransformer(mView.getViewContext(), this::reload, Schedulers.io(),
                new ActionBehaviour("Action.CloseHost"));
    }

    /** The name of the category last opened from the page; null before one is. */
    @Override
    public String getSelectedTitle() {
        return selectedTitle;
    }

    /** Whether the product has offers or offer groups besides its add-ons. */
    @Override
    public boolean hasMore() {
        return more;
    }

    @Override
    public void addAddon(Addon addon) {
        mRouter.showAddon(addon, mView.getProduct(), mView.getPrivilege());
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void reload() {
        refreshing = true;
        showProgress();
        mInteractor.refresh();
    }

    @Override
    public void selectCategory(Category category) {
        selectedTitle = category.getName();
        mRouter.showCategory(category, mView.getProduct(), mView.getPrivilege());
    }

    @Override
    public void selectOffer(Offer offer) {
        mRouter.showOfferDetails(offer, mView.getProduct(), null, mView.getPrivilege());
    }

    /**
     * Rebuilds the list: each add-on group under its title, then the offer groups (with the usage
     * they add up to), then the offers.
     */
    @Override
    public void showAddons(AddonsResponse addonsResponse) {
        loading = false;
        refreshing = false;
        mView.setLoading(false);
        mView.hideProgress();
        List<CardItem> items = new ArrayList<>();
        if (addonsResponse.getAddonGroups() != null) {
            for (AddonGroup group : addonsResponse.getAddonGroups()) {
                items.add(new TextCardItem(languageService.getTranslationString(group.getType().getCardTitleResId())));
                for (Addon addon : group.getAddons()) {
                    AddonItem item = new AddonItem(new AddonItem.AddonItemData(addon, group.getType()), ResourceIds10.ColorIds.addonItemColor);
                    // The page's rows are told apart by their layout ids.
                    item.setViewType(ResourceIds.LayoutIds.addon_list_item);
                    items.add(item);
                }
            }
        }
        OfferGroupsInfo offerGroupsInfo = addonsResponse.getOfferGroupsInfo();
        boolean hasOfferGroups = offerGroupsInfo != null && offerGroupsInfo.getOfferGroups() != null && !offerGroupsInfo.getOfferGroups().isEmpty();
        if (hasOfferGroups) {
            items.add(new TextCardItem(languageService.getTranslationString(offerGroupsInfo.getType().getCardTitleResId())));
            for (OfferGroup group : offerGroupsInfo.getOfferGroups()) {
                items.add(new OfferGroupCardItem(group, offerGroupsInfo.getAggregatedConsumption(), offerGroupsInfo.getType()));
            }
        }
        boolean hasOffers = addonsResponse.getOffers() != null && !addonsResponse.getOffers().isEmpty();
        if (hasOffers) {
            items.add(new TextCardItem(languageService.getTranslationString(ResourceIds10.StringIds.offerTitle)));
            for (Offer offer : addonsResponse.getOffers()) {
                OfferItem item = new OfferItem(offer);
                item.setViewType(ResourceIds.LayoutIds.offer_item);
                items.add(item);
            }
        }
        more = hasOfferGroups || hasOffers;
        empty = items.isEmpty();
        if (empty) {
            mView.showEmpty();
        } else {
            mView.setItems(items);
        }
    }

    /** An offer group opens with the usage it adds to and the page's free add-on, if any. */
    @Override
    public void showConsumption(OfferGroup group, ConsumptionValues values) {
        mRouter.showOfferGroup(group, mView.getProduct(), mView.getPrivilege(), values, mView.getExtraData());
    }

    /**
     * The add-on's order (or removal) goes to the backend; the page then lists the service's
     * add-ons as they are now and the result screen opens. A refused order shows its error.
     */
    @Override
    public void onAddonConfirmed(Addon addon, boolean removal) {
        if (addon == null) {
            return;
        }
        showProgress();
        mCompositeDisposable.add(mInteractor.orderAddon(addon, removal)
                .compose(NetworkErrorComposerFactory.<ProductOrderResponse>compose(mView.getViewContext(), null, Schedulers.io(), null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mInteractor.refresh();
                    mRouter.showOrderResult(addon, mView.getProduct(), removal);
                }, error -> {
                    Logger2.logException(error);
                    reload();
                }));
    }

    @Override
    public void showProgress() {
        loading = true;
        mView.setLoading(true);
        mView.refresh();
    }
}
