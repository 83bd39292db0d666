/*
 * Drives the addons screen: on creation it checks the product ID argument, then starts the
 * interactor, whose combined results come back through handleAddonsResponse and setProduct.
 * handleAddonsResponse rebuilds the whole card list, either addon groups only or addon groups,
 * offer groups and offers when an offer groups type is set. The product received from the
 * interactor is kept in a field used for the product ID lookup and for routing clicks to detail
 * sheets.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.AddonsResponse;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.List;

import app.ui.AddonsContract.AddonsInteractorContract;
import app.ui.AddonsContract.AddonsPresenterContract;
import app.ui.AddonsContract.AddonsRouter;
import app.ui.AddonsContract.AddonsViewContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class AddonsPresenter extends BasePresenter3<AddonsContract.AddonsViewContract, AddonsContract.AddonsRouter, AddonsInteractorContract> implements AddonsPresenterContract {

    /** Resources for getting translated strings. */
    protected Translator resources;

    /** String resolver. */
    protected CryptoHelper stringResolver;

    /** Service settings from CMS. */
    protected IServiceCmsSettings settings;

    /**
     * Null until setProduct is called; while null, getProductId returns the raw view argument.
     */
    protected Product product;

    /**
     * Default constructor method.
     *
     * @param presentableView view to be presented
     * @param interactor      interactor to handle the logic
     * @param router          router for navigation purposes
     */
    public AddonsPresenter(AddonsViewContract presentableView, AddonsInteractorContract interactor,
                           AddonsRouter router, Translator languageService,
                           CryptoHelper stringResolver, IServiceCmsSettings settings) {
        super(presentableView, router, interactor);
        this.resources = languageService;
        this.stringResolver = stringResolver;
        this.settings = settings;
    }

    // ------------------------------------------------------------------------
    // Lifecycle methods
    // ------------------------------------------------------------------------

    @Override
    public void onCreate() {
        super.onCreate();
        // Only when the view has a product to load is the decrypted ID required; a null or empty
        // result finishes the screen and returns before the interactor is started.
        if (mView.isProductReady()){
            String productId = CryptoSafe.decryptSafe(stringResolver, mView.getProductIdArg(), true);
            if (productId == null || productId.isEmpty()) {
                mView.finish();
                return;
            }
            mView.showProductId(CryptoSafe.decryptSafe(stringResolver, mView.getProductIdArg(), true));
        }
        // The interactor is started for every screen that did not finish above.
        mInteractor.init();
    }

    @Override
    public String getProductId() {
        // Once a product has been set its own ID is used; before that the view's argument is
        // returned as it is, not decrypted.
        if (product != null) {
            return product.getId();
        } else {
            return mView.getProductIdArg();
        }
    }

    @Override
    public Product getProduct() {
        // Reads the product from the view, which is separate from the product field that the click
        // handlers pass on.
        return mView.getProduct();
    }

    @Override
    public OfferGroupsInfo.Type getOfferGroupsType() {
        return mView.getOfferGroupsType();
    }

    @Override
    public boolean hasAdditionalRecurrence() {
        return settings.isEnableAdditionalRecurrenceOptions();
    }

    @Override
    public AssetCategory getChargePeriodSource() {
        return mView.getChargePeriodSource();
    }

    @Override
    public void handleAddonsResponse(AddonsResponse addonsResponse) {
        // Content and items are both cleared first, so every emission rebuilds the list from
        // scratch rather than appending.
        mView.clearContent();
        mView.clearItems();
        List<CardItem> items;

        if (mView.getOfferGroupsType() == null) {

            // Counts addons across all groups by flattening each group with AddonGroupMapper and
            // blocking on the count; groups holding 2 and 3 addons set 5, and an empty group list
            // sets 0.
            mView.setAddonCount(Observable.fromIterable(addonsResponse.getAddonGroups())
                    .flatMap(AddonGroupMapper.INSTANCE)
                    .count().blockingGet().intValue());

            List<AddonGroup> groups = addonsResponse.getAddonGroups();
            // The header card is added before the empty check, so it stays above the empty state
            // too.
            mView.addItem(new HeaderCardItem(Integer.valueOf(ResourceIds10.ColorIds.headerItemColor)));
            if (groups.isEmpty()) {
                mView.showEmptyState();
            } else {
                for (AddonGroup group : groups) {
                    mView.addItems(buildAddonGroupItems(group));
                }
            }
        } else {

            // In this branch the addon count is not set, and the empty state is shown only when
            // addon groups, offer groups and offers are all empty.
            mView.addItem(new HeaderCardItem(Integer.valueOf(ResourceIds10.ColorIds.headerItemColor)));
            boolean emptyAddonGroups = false;

            List<AddonGroup> groups = addonsResponse.getAddonGroups();
            if (groups.isEmpty()) {
                emptyAddonGroups = true;
            } else {
                for (AddonGroup group : groups) {
                    mView.addItems(buildAddonGroupItems(group));
                }
            }

            boolean emptyOfferGroups = false;
            OfferGroupsInfo ogInfo = addonsResponse.getOfferGroupsInfo();
            // A missing OfferGroupsInfo counts the same as one with no offer groups.
            if (ogInfo == null || ogInfo.getOfferGroups().isEmpty()) {
                emptyOfferGroups = true;
            } else {
                items = new ArrayList<>();
                // The section is a title card, a GenericCardItem, one OfferGroupItem per group
                // carrying the shared aggregated consumption, and a closing GenericCardItem.
                CardItem<CharSequence> item = new TextCardItem(resources.getTranslationString(ogInfo.getType().getCardTitleResId()));
                item.setTitle(ogInfo.getType().getCardContentDescription());
                items.add(item);
                items.add(new GenericCardItem());
                for (OfferGroup group : ogInfo.getOfferGroups()) {
                    OfferGroupItem groupItem = new OfferGroupItem(group);
                    groupItem.setAggregatedConsumption(ogInfo.getAggregatedConsumption());
                    items.add(groupItem);
                }
                items.add(new GenericCardItem());
                mView.addItems(items);

            }

            boolean emptyOffers = false;
            List<Offer> offers = addonsResponse.getOffers();
            if (offers.isEmpty()) {
                emptyOffers = true;
            } else {
                mView.addItems(buildOfferItems(offers));
            }

            if (emptyAddonGroups && emptyOfferGroups && emptyOffers) {
                mView.showEmptyState();
            }
        }
    }

    @Override
    public void onAddonClicked(Addon addon) {
        // The click handlers pass the product field, which is still null if setProduct has not
        // been called yet.
        mRouter.openAddonDetails(addon, product, mView.getOfferGroupsType(), mView.getNavigation());
    }

    @Override
    public void onOfferGroupClicked(OfferGroup offerGroup) {
        mRouter.openOfferGroupDetails(offerGroup, product, mView.getNavigation());
    }

    @Override
    public void onOfferClicked(Offer offer) {
        mRouter.openOfferDetails(offer, product, mView.getOfferGroupsType(), mView.getNavigation());
    }

    @Override
    public TypeTransformer<StreamData<Pair<StreamData<AddonsResponse>, StreamData<DetailedProduct>>>> getAddonsAndProductStream() {
        // prepare runs before each transformer is created; RefreshRunnable7 gives the transformer
        // a way to make the interactor refresh, alongside the io scheduler and the
        // ActionBehaviour.
        NetworkErrorComposerFactory.prepare();
        Context viewContext = mView.getViewContext();
        return NetworkErrorComposerFactory.createTransformer(viewContext,
                new RefreshRunnable7(mInteractor),
                Schedulers.io(),
                new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public void retry() {
        // Fetches the addons and product again.
        mInteractor.refresh();
    }

    // ------------------------------------------------------------------------
    // helper methods
    // ------------------------------------------------------------------------

    /**
     * Create list of {@link CardItem CardItems} from {@link AddonGroup AddonGroups}.
     *
     * @param addonGroup addon group that contains Addons
     * @return list of CardItems
     */
    private List<CardItem> buildAddonGroupItems(AddonGroup addonGroup) {
        // Builds a title card from the group type, a GenericCardItem, one AddonItem per addon
        // tagged with that group type, and a closing GenericCardItem; a group with 2 addons yields
        // 5 items.
        List<CardItem> items = new ArrayList<>();
        items.add(new TextCardItem(resources.getTranslationString(addonGroup.getType().getCardTitleResId())));
        items.add(new GenericCardItem());
        for (Addon addon : addonGroup.getAddons()) {
            items.add(new AddonItem(new AddonItem.AddonItemData(addon, addonGroup.getType()), ResourceIds10.ColorIds.addonItemColor));
        }
        items.add(new GenericCardItem());
        return items;
    }

    private List<CardItem> buildOfferItems(List<Offer> offers) {
        // Uses the same shape as an addon group section: a title card, a GenericCardItem, one
        // OfferItem per offer and a closing GenericCardItem.
        List<CardItem> items = new ArrayList<>();
        CardItem<CharSequence> item = new TextCardItem(resources.getTranslationString(ResourceIds10.StringIds.offerTitle));
        item.setTitle("Special offers");
        items.add(item);
        items.add(new GenericCardItem());
        for (Offer offer : offers) {
            items.add(new OfferItem(offer));
        }
        items.add(new GenericCardItem());

        return items;
    }

    @Override
    public boolean isProductLoaded() {
        // Delegates to the view's isProductReady; the interactor uses this answer to decide
        // whether to observe and fetch the product.
        return mView.isProductReady();
    }

    @Override
    public void setProduct(Product product) {
        // The product is always stored, so routing and getProductId use it, but it is only shown
        // when the view has a product to load.
        this.product = product;
        if (mView.isProductReady()){
            mView.showProduct(product);
        }
    }
}
