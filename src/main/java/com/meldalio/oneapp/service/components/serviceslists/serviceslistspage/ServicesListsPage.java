package com.meldalio.oneapp.service.components.serviceslists.serviceslistspage;

import android.content.Context;
import android.view.View;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.service.components.landing.ServicesPage;
import com.meldalio.oneapp.service.components.landing.elements.BundleTitleListItemView;
import com.meldalio.oneapp.service.components.landing.elements.ManageableAssetListItemView;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.List;
import java.util.Map;

import app.ui.AnalyticsEvent;
import app.ui.AssetCategory;
import app.ui.AssetClickListener;
import app.ui.AssetDetailClickListener;
import app.ui.BaseItemAdapter;
import com.meldalio.oneapp.service.components.landing.elements.ManageableAssetListFooterView;
import app.ui.BundleClickListener;
import app.ui.BundleListItem;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.R;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServicesViewContract;

/**
 * The services landing page of one category (all categories for null): the customer's services,
 * the bundles they belong to and the connect-more entry. A tap on a service opens it, its arrow
 * opens its details, a tap on a bundle folds it in or out.
 */
public class ServicesListsPage extends ServicesPage<ServicesViewContract> {

    @Injected
    public ScreenFactory2 mBuilder;

    public ServicesListsPage(Context context, ContactService contactService, AssetCategory category) {
        super(context, contactService, category);
    }

    /**
     * Runs inside the base constructor, which needs the injected translator right after it.
     */
    @Override
    protected void initLayout() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ((ServiceBuilder) mBuilder).attachServicesPage(this);
    }

    /**
     * The page's rows are made by its own ItemHandler; the cards are those of ServicesPage.
     */
    @Override
    public void setItems(List<ManageableAsset> items) {
        if (adapter == null) {
            adapter = new CardRecyclerAdapter(new ItemHandler(getViewContext()));
        }
        super.setItems(items);
    }

    /** Opens the details of a service. */
    public final void openServiceDetail(String assetId, AssetCategory category) {
        getContext().startActivity(mBuilder.createContactIntent(getContext(), category, assetId, null, null));
    }

    /** The navigator the rows open details with (AssetDetailClickListener). */
    public static ServicesListsPage getNavigator(ServicesListsPage page) {
        return page;
    }

    /**
     * A service action (ServicesPageClickListener2): it is tracked with its name, label and extra
     * parameters (may be null), then the connect flow starts when enabled is true.
     */
    public static void onServiceActionClick(ServicesListsPage page, boolean enabled, String name, String label, Map params) {
        AnalyticsEvent event = AnalyticsEvent.create();
        if (params != null) {
            event.params.putAll(params);
        }
        event.params.put("name", name);
        event.params.put("label", label);
        page.mAnalyticUtil.store(page, event);
        if (enabled) {
            page.presenter.onConnectMore();
        }
    }

    /**
     * Makes the service and bundle rows and the connect-more footer of the page and wires their taps.
     */
    public final class ItemHandler extends BaseItemAdapter {

        public final ServicesListsPage listsPage = ServicesListsPage.this;

        public ItemHandler(Context context) {
            super(context);
        }

        @Override
        public final View createView(Context ctx, CardItem.CardBackground background, int viewType) {
            if (viewType == ResourceIds10.LayoutIds.ASSET_ITEM || viewType == R.layout.manageable_asset_item) {
                return new ManageableAssetListItemView(ctx, mPhoneNumberTool, contactUtil, contactService, false);
            }
            if (viewType == ResourceIds10.LayoutIds.BUNDLE_ITEM) {
                return new BundleTitleListItemView(ctx);
            }
            if (viewType == ResourceIds10.LayoutIds.VOID_ITEM) {
                return new ManageableAssetListFooterView(ctx, presenter);
            }
            return super.createView(ctx, background, viewType);
        }

        @Override
        public final void bindView(View view, CardItem<?> item) {
            super.bindView(view, item);
            if (view instanceof ManageableAssetListItemView && item.getData() instanceof ManageableAsset) {
                ManageableAsset asset = (ManageableAsset) item.getData();
                ManageableAssetListItemView row = (ManageableAssetListItemView) view;
                row.setContentDescription(asset.getCategory() != null ? asset.getCategory().name() : null);
                row.setOnClickListener(new AssetClickListener(this, item, asset));
                row.mArrow.setVisibility(VISIBLE);
                row.mArrow.setOnClickListener(new AssetDetailClickListener(this, asset));
            } else if (view instanceof BundleTitleListItemView && item instanceof BundleListItem) {
                view.setOnClickListener(new BundleClickListener(this, item, (BundleListItem) item, ((BundleListItem) item).getData()));
            }
        }

        /** A service row's tap (AssetClickListener). */
        public static void onAssetClick(ItemHandler handler, CardItem card, ManageableAsset asset) {
            handler.listsPage.presenter.openAsset(asset);
        }

        /** A bundle row's tap (BundleClickListener): folds the bundle in or out. */
        public static void onBundleClick(ItemHandler handler, CardItem card, BundleListItem bundleItem, Bundle bundle) {
            bundleItem.expanded = !bundleItem.expanded;
            int position = handler.listsPage.adapter.items.indexOf(card);
            if (position >= 0) {
                handler.listsPage.adapter.notifyItemChanged(position);
            }
        }
    }
}
