/*
 * Lists the addons, offers and offer groups of a product in a fragment, despite the class name.
 * The presenter built in initPresenter fills a CardRecyclerAdapter through addItems and addItem,
 * and it switches between the list, the empty view and a shimmer placeholder. Inputs such as the
 * product, product id, offer type and user role come from the fragment arguments. showProduct and
 * showProductId write back into those arguments, so later reads see the new values. The screen
 * tracks two analytics events, and the inner ItemAdapter builds a view for each row type and wires
 * clicks to listeners that hold the row data.
 */
package com.meldalio.oneapp.service.components.addon.serviceaddon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.Product;

import java.util.List;

import app.ui.AddonItem;
import app.ui.AddonClickListener;
import app.ui.AddonListItemView;
import app.ui.AddonsContract;
import app.ui.AnalyticsEvent;
import app.ui.AssetCategory;
import com.meldalio.oneapp.core.base.BaseFragment;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentEvent;
import app.ui.ComponentProvider;
import app.ui.CryptoHelper;
import app.ui.CryptoSafe;
import javax.inject.Inject;
import app.ui.ListDividerDecoration;
import app.ui.Named;
import app.ui.OfferClickListener;
import app.OfferGroupClickListener;
import app.ui.ProfileMapper;
import app.R;
import app.ui.ScreenFactory2;
import com.meldalio.oneapp.service.components.manageservice.components.offergroup.ManageServiceOfferGroupView;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Sha256Hasher;
import app.ui.Translator;
import app.ui.UserRole;

public class ServiceAddonActivity extends BaseFragment<AddonsContract.AddonsPresenterContract> implements AddonsContract.AddonsViewContract {
    @Inject
    public Sha256Hasher mHashTool;
    @Named(value = "CoreCipherTool")
    @Inject
    public CryptoHelper mCipherTool;
    @Inject
    public ScreenFactory2 mServiceBuilder;
    @Inject
    public Translator mLanguageService;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.shimmer_frame_layout)
    ShimmerFrameLayout mShimmerFrameLayout;
    @BindView(R.id.toolbar)
    AppFullBottomSheetToolbar mToolbar;
    /**
     * Created in initPresenter and attached to the list in onViewCreated, and every item method
     * below goes through it.
     */
    protected CardRecyclerAdapter adapter;

    public ServiceAddonActivity() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_addon, container, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        // The presenter is built only when none is set yet, while a new adapter is created on
        // every call.
        if (this.mPresenter == null) {
            ((ServiceBuilder) this.mServiceBuilder).buildServiceAddon(this);
        }

        this.adapter = new CardRecyclerAdapter(new ServiceAddonActivity.ItemAdapter(this.getViewContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mLazyLoadAnalyticsUtil.get().prepare();
        // The list gets the adapter made in initPresenter, a vertical linear layout and dividers
        // between rows.
        this.mList.setAdapter(this.adapter);
        this.mList.setLayoutManager(new LinearLayoutManager(this.getViewContext()));
        this.mList.addItemDecoration(new ListDividerDecoration(this.getViewContext()));
    }

    @Override
    public final String getProductIdArg() {
        // Prefers the id of a serialized product argument, then a productId string, and otherwise
        // returns an empty string. When both are set the product's id wins, so a value stored by
        // showProductId is seen only when no product argument is present.
        return getArguments() != null && getArguments().containsKey("product") && getArguments().getSerializable("product") != null ? ((Product) getArguments().getSerializable("product")).getId() : (getArguments() != null && getArguments().containsKey("productId") ? getArguments().getString("productId") : "");
    }

    @Override
    public final UserRole getNavigation() {
        // Like the other argument getters, returns null when there is no arguments bundle or the
        // key is absent.
        return this.getArguments() != null && this.getArguments().containsKey("extraPrivilege") ? (UserRole) this.getArguments().getSerializable("extraPrivilege") : null;
    }

    @Override
    public final void showProductId(String productId) {
        // Requires an arguments bundle, and getProductIdArg reads the stored id back.
        this.getArguments().putString("productId", productId);
    }

    @Override
    public final Product getProduct() {
        return this.getArguments() != null && this.getArguments().containsKey("product") ? (Product) this.getArguments().getSerializable("product") : null;
    }

    @Override
    public final OfferGroupsInfo.Type getOfferGroupsType() {
        return this.getArguments() != null && this.getArguments().containsKey("offerType") ? (OfferGroupsInfo.Type) this.getArguments().getSerializable("offerType") : null;
    }

    @Override
    public final void showError() {
        // Hides both the list and the empty view and starts the shimmer placeholder, leaving only
        // the shimmer visible.
        this.mList.setVisibility(View.GONE);
        this.mEmptyView.setVisibility(View.GONE);
        this.mShimmerFrameLayout.setVisibility(View.VISIBLE);
        this.mShimmerFrameLayout.startShimmer();
    }

    @Override
    public final void clearItems() {
        // Reverses showError: the list comes back and the shimmer is hidden and stopped. The
        // adapter's items are left as they are.
        this.mList.setVisibility(View.VISIBLE);
        this.mEmptyView.setVisibility(View.GONE);
        this.mShimmerFrameLayout.setVisibility(View.GONE);
        this.mShimmerFrameLayout.stopShimmer();
    }

    @Override
    public final void addItems(List<CardItem> items) {
        this.adapter.appendItems(items, true);
    }

    @Override
    public final void addItem(CardItem item) {
        this.adapter.addItem(item);
    }

    @Override
    public final void clearContent() {
        // Empties the adapter's item list in place and redraws the whole list, leaving view
        // visibility unchanged.
        CardRecyclerAdapter cardAdapter = this.adapter;
        cardAdapter.items.clear();
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showEmptyState() {
        // Only swaps the list for the empty view, and the shimmer's visibility and animation stay
        // as they were.
        this.mList.setVisibility(View.GONE);
        this.mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setNavigationClickListener(View.OnClickListener listener) {
        this.mToolbar.setNavigationOnClickListener(listener);
    }

    @Override
    public void logScreenName() {
        // No event is tracked without an offer type argument, and when one is present, cat holds
        // its name.
        OfferGroupsInfo.Type offerType = null;
        if (getArguments() != null && getArguments().containsKey("offerType")) {
            offerType = (OfferGroupsInfo.Type) this.getArguments().getSerializable("offerType");
        }

        if (offerType == null) {
            return;
        }

        Product product = null;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.properties.put("cat", ProfileMapper.toOfferTypeName(offerType));

        if (getArguments() != null && getArguments().containsKey("product")) {
            product = (Product)getArguments().getSerializable("product");
        }

        if (product != null) {
            if (product.getId() != null) {
                // The product id is sent both encrypted and as a SHA-256 hash, and only when the
                // id is not null. The service property is added only for a non-null category.
                analyticsEvent.properties.put("sid", CryptoSafe.encryptSafe(this.mCipherTool, product.getId(), true));
                analyticsEvent.properties.put("sid_hash", Sha256Hasher.hashSha256(product.getId()));
            }

            if (product.getCategory() != null) {
                analyticsEvent.properties.put("service", ProfileMapper.toProductTypeName(product.getCategory()));
            }
        }

        // The event name is the full class name with .Normal appended.
        this.mLazyLoadAnalyticsUtil.get().track(this, this.getClass().getName() + ".Normal", analyticsEvent);
    }

    @Override
    public final boolean isProductReady() {
        // Reads the is_deep_link_flag argument, which is false when there is no bundle or no key.
        return getArguments() != null && getArguments().containsKey("is_deep_link_flag") ? getArguments().getBoolean("is_deep_link_flag", false) : false;
    }

    @Override
    public final void showProduct(Product product) {
        // The stored product then feeds getProduct, getProductIdArg and both analytics events.
        this.getArguments().putSerializable("product", product);
    }

    @Override
    public final AssetCategory getChargePeriodSource() {
        // Casts the serviceCategory argument to AssetCategory, and returns null when it is absent.
        return this.getArguments() != null && this.getArguments().containsKey("serviceCategory") ? (AssetCategory) this.getArguments().getSerializable("serviceCategory") : null;
    }

    @Override
    public final void setAddonCount(int count) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create();
        // The count is sent as text, so 3 becomes "3". The product properties follow the same
        // rules as in logScreenName.
        analyticsEvent.properties.put("count", String.valueOf(count));

        Product product = null;
        if (getArguments() != null && getArguments().containsKey("product")) {
            product = (Product)getArguments().getSerializable("product");
        }

        if (product != null) {
            if (product.getId() != null) {
                analyticsEvent.properties.put("sid", CryptoSafe.encryptSafe(this.mCipherTool, product.getId(), true));
                analyticsEvent.properties.put("sid_hash", Sha256Hasher.hashSha256(product.getId()));
            }

            if (product.getCategory() != null) {
                analyticsEvent.properties.put("service", ProfileMapper.toProductTypeName(product.getCategory()));
            }
        }

        // Tracked under the class name plus .Active, apart from the .Normal screen event.
        this.mLazyLoadAnalyticsUtil.get().track(this, this.getClass().getName() + ".Active", analyticsEvent);
    }

    /**
     * Supplies row views for the card adapter, mapping each row's layout id to a view class and
     * attaching a click listener that carries the row's data.
     */
    public final class ItemAdapter extends BaseItemAdapter {
        /** The sheet whose presenter the click listeners of the rows call. */
        public final ServiceAddonActivity fragment = ServiceAddonActivity.this;

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public final View createItemView(Context context, CardItem.CardBackground background, int viewType) {
            // View types are layout ids. Addon and offer rows receive the presenter's
            // hasAdditionalRecurrence value when created, and unknown types fall back to the base
            // adapter.
            if (R.layout.item_addon == viewType) {
                return new AddonListItemView(context, ServiceAddonActivity.this.mPresenter.hasAdditionalRecurrence());
            } else if (R.layout.item_offer_group == viewType) {
                return new ManageServiceOfferGroupView(context);
            } else {
                return R.layout.item_offer == viewType ? new ComponentEvent(context, ServiceAddonActivity.this.mPresenter.hasAdditionalRecurrence()) : super.createItemView(context, background, viewType);
            }
        }

        @Override
        public final void bindItemView(View view, CardItem item) {
            // The base binding runs first, and a null item then gets no listener change.
            super.bindItemView(view, item);
            if (item != null) {
                AddonItem.AddonItemData addonItemData;
                if (R.layout.item_addon == item.getViewType()) {
                    // Each listener receives this adapter and the row's data. Null data sets a
                    // null listener, which clears any listener left on a recycled view.
                    addonItemData = (AddonItem.AddonItemData) item.getData();
                    ((AddonListItemView) view).setOnClickListener(addonItemData != null ? new AddonClickListener(this, addonItemData) : null);
                } else if (R.layout.item_offer_group == item.getViewType()) {
                    OfferGroup offerGroup = (OfferGroup) item.getData();
                    ((ManageServiceOfferGroupView) view).setOnClickListener(offerGroup != null ? new OfferGroupClickListener(this, offerGroup) : null);
                } else if (R.layout.item_offer == item.getViewType()) {
                    Offer offer = (Offer) item.getData();
                    ((ComponentEvent) view).setOnClickListener(offer != null ? new OfferClickListener(this, offer) : null);
                }

            }
        }
    }
}
