/*
 * Shows a product's add-ons, offer groups, offers and categories as a RecyclerView list in a
 * bottom-sheet page, driven by an AddonsPresenter. initPresenter injects the presenter and builds
 * a CardRecyclerAdapter around the nested AddonsViewFactory, which creates a row view per layout
 * id and attaches each row's click handler to its item data. onViewCreated attaches that adapter
 * and registers for the confirmation results of the activate and deactivate sheets, passing them
 * to the presenter. The presenter drives the screen back through the AddonsListView methods:
 * refresh and hideProgress swap list and shimmer, setItems and addItem fill the adapter, and
 * getters read product, role and extra data from the arguments.
 */
package com.meldalio.oneapp.service.components.manageservice.components.addonspage;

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
import com.meldalio.oneapp.service.data.entities.service.Category;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

import java.util.List;

import com.meldalio.oneapp.service.components.addon.activatespecialaddon.ActivateSpecialAddonFragment;
import com.meldalio.oneapp.service.components.addon.deactivateaddon.DeactivateAddonFragment;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import app.ui.AddonItem;
import app.ui.AddonListItemView;
import app.ui.AddonsFragmentClickHandler;
import app.ui.AddonsPageContracts;
import com.meldalio.oneapp.core.base.BaseFragment;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.CategoryClickHandler;
import app.ui.ComponentEvent;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.ListDividerDecoration;
import app.ui.OfferAssetClickHandler;
import app.ui.OfferClickHandler;
import app.ui.OfferGroupCardItem;
import app.ui.OfferGroupConsumptionClickHandler;
import app.ui.ResourceIds;
import com.meldalio.oneapp.service.components.manageservice.components.offergroup.ManageServiceOfferGroupView;
import app.ui.ServiceBuilder;
import app.ui.ServiceViewInjector;
import app.ui.ServiceComponent;
import app.ui.ServiceViewState;
import app.ui.UserRole;

/**
 * mPresenter comes from BaseFragment; the factory, the static accessors and the result listeners
 * all dereference it without a null check.
 */
public class AddonsPageFragment extends BaseFragment<AddonsPageContracts.AddonsPresenter> implements AddonsPageContracts.AddonsListView {
    /**
     * Created in initPresenter and attached to mList in onViewCreated, so initPresenter must have
     * run first, or setItems, addItem and showEmpty hit a null adapter.
     */
    protected CardRecyclerAdapter adapter;
    @BindView(ResourceIds.ViewIds.empty_addon_view)
    LinearLayout mEmptyAddonView;
    @BindView(ResourceIds.ViewIds.addons_list)
    RecyclerView mList;
    @Inject
    public ServiceBuilder mServiceBuilder;
    @BindView(ResourceIds.ViewIds.addons_shimmer_frame_layout)
    ShimmerFrameLayout mShimmerFrameLayout;
    @BindView(ResourceIds.ViewIds.addons_toolbar)
    AppFullBottomSheetToolbar mToolbar;
    /**
     * When non-null, getProduct returns this ahead of the "product" argument.
     */
    protected DetailedProduct product;

    /**
     * Maps each CardItem view type, which is a layout id, to a row view and binds row clicks; as
     * an inner class it reads the fragment's presenter and product at the moment each view is
     * created.
     */
    public final class AddonsViewFactory extends BaseItemAdapter {
        /** The fragment whose presenter the click handlers of the rows call. */
        public final AddonsPageFragment fragment = AddonsPageFragment.this;

        public AddonsViewFactory(Context context) {
            super(context);
        }

        /**
         * The loading and TV flags are read when a row is created: an add-on row receives the
         * value isLoading() has at that moment, and a later bind does not pass it again. A product
         * counts as TV only when getProduct() is non-null and isTv() is true. Any view type not
         * listed falls through to BaseItemAdapter.
         */
        @Override
        public final View createView(Context context, CardItem.CardBackground border, int viewType) {
            if (ResourceIds.LayoutIds.addon_list_item == viewType) {
                return new AddonListItemView(context, AddonsPageFragment.this.mPresenter.isLoading(), AddonsPageFragment.this.getProduct() != null && AddonsPageFragment.this.getProduct().isTv());
            } else if (ResourceIds.LayoutIds.offer_group_item == viewType) {
                return new ManageServiceOfferGroupView(context);
            } else {
                if (ResourceIds.LayoutIds.offer_item == viewType) {
                    return new ComponentEvent(context, AddonsPageFragment.this.mPresenter.isLoading());
                }
                if (ResourceIds.LayoutIds.category_item == viewType) {
                    return new ServiceViewState(context);
                }
                return super.createView(context, border, viewType);
            }
        }

        @Override
        public final void bindView(View view, CardItem item) {
            // The base binding runs first; the branches below only add click listeners on top of
            // it.
            super.bindView(view, item);
            if (item != null) {
                if (ResourceIds.LayoutIds.addon_list_item == item.getViewType()) {
                    AddonListItemView addonListItemView = (AddonListItemView) view;
                    AddonItem.AddonItemData addonItemData = (AddonItem.AddonItemData) item.getData();
                    // A null payload sets a null listener, which clears any handler left on a
                    // recycled view. The handler receives the factory, whose fragment field leads
                    // back to the presenter.
                    addonListItemView.setOnClickListener(addonItemData != null ? new OfferAssetClickHandler(this, addonItemData) : null);
                } else if (ResourceIds.LayoutIds.offer_group_item == item.getViewType()) {
                    ManageServiceOfferGroupView serviceActionResult = (ManageServiceOfferGroupView) view;
                    OfferGroup offerGroup = (OfferGroup) item.getData();
                    ConsumptionValues consumptionValues = null;
                    OfferGroupsInfo.Type type = null;
                    // Consumption values and the group type exist only on OfferGroupCardItem; any
                    // other item of this view type leaves both null, so the handler gets null
                    // values.
                    if (item instanceof OfferGroupCardItem) {
                        OfferGroupCardItem offerGroupCardItem = (OfferGroupCardItem) item;
                        consumptionValues = offerGroupCardItem.getValues();
                        type = offerGroupCardItem.getType();
                    }
                    // When both type and group are present, every offer in the group is stamped
                    // with the type in place, so the change stays on the OfferGroup object for
                    // later binds; getOffers() must be non-null here.
                    if (!(type == null || offerGroup == null)) {
                        for (Offer internalGroupType : offerGroup.getOffers()) {
                            internalGroupType.setInternalGroupType(type);
                        }
                    }
                    serviceActionResult.setOnClickListener(offerGroup != null ? new OfferGroupConsumptionClickHandler(this, offerGroup, consumptionValues) : null);
                } else if (ResourceIds.LayoutIds.offer_item == item.getViewType()) {
                    ComponentEvent componentEvent = (ComponentEvent) view;
                    Offer offer = (Offer) item.getData();
                    componentEvent.setOnClickListener(offer != null ? new OfferClickHandler(this, offer) : null);
                } else if (ResourceIds.LayoutIds.category_item == item.getViewType()) {
                    ServiceViewState serviceViewState = (ServiceViewState) view;
                    Category category = (Category) item.getData();
                    serviceViewState.setOnClickListener(category != null ? new CategoryClickHandler(this, category) : null);
                }
            }
        }
    }

    /**
     * These four accessors all return the same presenter.
     */
    public static AddonsPageContracts.AddonsPresenter addonClickPresenter(AddonsPageFragment fragment) {
        return fragment.mPresenter;
    }

    public static AddonsPageContracts.AddonsPresenter offerGroupClickPresenter(AddonsPageFragment fragment) {
        return fragment.mPresenter;
    }

    public static AddonsPageContracts.AddonsPresenter offerClickPresenter(AddonsPageFragment fragment) {
        return fragment.mPresenter;
    }

    public static AddonsPageContracts.AddonsPresenter categoryClickPresenter(AddonsPageFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * Static like the accessors above; it calls showProgress on the fragment's presenter and fails
     * if initPresenter has not run.
     */
    public static void requestRefresh(AddonsPageFragment addonsPageFragment) {
        addonsPageFragment.mPresenter.showProgress();
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutIds.addons_page_fragment, container, false);
    }

    @Override
    public void initPresenter() {
        ((ServiceComponent) ComponentProvider.getComponent()).inject(this);
        // The builder is used only when the component left the presenter null. The cast fails
        // unless mServiceBuilder is a ServiceViewInjector.
        if (this.mPresenter == null) {
            ((ServiceViewInjector) this.mServiceBuilder).inject(this);
        }
        // The factory is built with the view context before the view exists; it reads the
        // presenter and product only later, when rows are created.
        this.adapter = new CardRecyclerAdapter(new AddonsViewFactory(getViewContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns off nested scrolling, so the list does not pass its scroll events to an enclosing
        // nested-scrolling parent.
        this.mList.setNestedScrollingEnabled(false);
        this.mList.setAdapter(this.adapter);
        this.mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mList.addItemDecoration(new ListDividerDecoration(getViewContext()));
        // The confirmations of the sheets the page opens: a special add-on's activation, an
        // add-on's deactivation.
        getParentFragmentManager().setFragmentResultListener(ActivateSpecialAddonFragment.RESULT_CONFIRMED, getViewLifecycleOwner(),
                (key, result) -> this.mPresenter.onAddonConfirmed((Addon) result.getSerializable(ActivateSpecialAddonFragment.ARG_ADDON), false));
        // The boolean tells onAddonConfirmed which sheet answered: false for activation above,
        // true for deactivation. A fragment manager keeps one listener per key, so the two
        // RESULT_CONFIRMED constants must differ, and the sheets must post their results on this
        // same parent manager. Tied to the view lifecycle, both listeners are removed when the
        // view is destroyed and registered again on the next onViewCreated.
        getParentFragmentManager().setFragmentResultListener(DeactivateAddonFragment.RESULT_CONFIRMED, getViewLifecycleOwner(),
                (key, result) -> this.mPresenter.onAddonConfirmed((Addon) result.getSerializable(DeactivateAddonFragment.ARG_ADDON), true));
    }

    @Override
    public final void refresh() {
        // The list and the shimmer are always toggled in
        // opposite directions.
        this.mList.setVisibility(View.GONE);
        this.mShimmerFrameLayout.setVisibility(View.VISIBLE);
        this.mShimmerFrameLayout.startShimmer();
    }

    /**
     * Reverses refresh: the list is shown, and the shimmer is hidden with its animation stopped.
     */
    @Override
    public final void hideProgress() {
        this.mList.setVisibility(View.VISIBLE);
        this.mShimmerFrameLayout.setVisibility(View.GONE);
        this.mShimmerFrameLayout.stopShimmer();
    }

    @Override
    public final void setItems(List<CardItem> items) {
        // Passes the whole list to the adapter's appendItems with true; addItem below adds a
        // single item through the adapter instead.
        this.adapter.appendItems(items, true);
    }

    @Override
    public final void addItem(CardItem item) {
        this.adapter.addItem(item);
    }

    @Override
    public final void bindClickListener(View.OnClickListener listener) {
        this.mToolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Precedence is the product field, then the "product" argument; the result is null when both
     * are absent. The cast assumes the stored Serializable is a DetailedProduct and throws
     * ClassCastException otherwise.
     */
    @Override
    public final DetailedProduct getProduct() {
        if (this.product != null) {
            return this.product;
        }
        Bundle args = getArguments();
        return (args == null || !args.containsKey("product")) ? null : (DetailedProduct) args.getSerializable("product");
    }

    /**
     * Same lookup pattern for "privilege" and, below, "addon_extra_data": a null bundle or absent
     * key yields null, which callers must handle.
     */
    @Override
    public final UserRole getPrivilege() {
        Bundle args = getArguments();
        return (args == null || !args.containsKey("privilege")) ? null : (UserRole) args.getSerializable("privilege");
    }

    @Override
    public final ExtraData getExtraData() {
        Bundle args = getArguments();
        return (args == null || !args.containsKey("addon_extra_data")) ? null : (ExtraData) args.getSerializable("addon_extra_data");
    }

    /**
     * Empties the adapter's item list directly and redraws; the empty-add-on view is not touched
     * here, only by setLoading.
     */
    @Override
    public final void showEmpty() {
        this.adapter.items.clear();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * true makes the empty-add-on view visible, false sets it GONE so it takes no layout space.
     */
    @Override
    public final void setLoading(boolean loading) {
        int i;
        if (loading) {
            i = View.VISIBLE;
        } else {
            i = View.GONE;
        }
        this.mEmptyAddonView.setVisibility(i);
    }

    /**
     * Puts an options icon on the toolbar and routes its clicks to an AddonsFragmentClickHandler
     * for this fragment; nothing in this class removes them again.
     */
    @Override
    public final void showError() {
        this.mToolbar.setIcon(ResourceIds.DrawableIds.toolbar_options_icon, ResourceIds.ColorIds.toolbar_options_icon_color);
        this.mToolbar.setOptionsClickListener(new AddonsFragmentClickHandler(this));
    }
}
