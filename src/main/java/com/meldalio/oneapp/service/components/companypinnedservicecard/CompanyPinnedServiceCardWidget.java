/*
 * Shows a company's pinned assets as a list card and handles pin actions on them. Construction
 * stores the asset list and party id, hands the widget to the dependency component and to the
 * ServiceBuilder, then inflates the layout and sets up the RecyclerView. A PinnedServicesContract
 * presenter, set through setPresenter, pushes rows in via showItems and hides the card via
 * showEmptyState. Row clicks and the unpin dialog's confirmation go back to that presenter through
 * the static bridge methods. The host screen supplies its lifecycle stream through
 * bindToLifecycle.
 */
package com.meldalio.oneapp.service.components.companypinnedservicecard;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.List;

import app.ui.AssetItem2;
import app.ui.AssetView;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.ComponentProvider;
import app.ui.Dialogs;
import app.ui.DismissDialogListener;
import app.ui.EmailEntryView;
import javax.inject.Inject;
import app.ui.LifecycleStep;
import io.reactivex.Observable;
import app.ui.PinnedServiceOpenListener;
import app.ui.PinnedServiceRemoveListener;
import app.ui.PinnedServiceSelectListener;
import app.ui.PinnedServicesContract;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

public class CompanyPinnedServiceCardWidget extends FrameLayout implements PinnedServicesContract.View2, EmailEntryView {

    @Inject
    public ScreenFactory2 mServiceBuilder;
    @Inject
    public Translator mLanguageService;

    @BindView(ResourceIds10.ViewIds.LIST)
    RecyclerView mList;
    /**
     * Created lazily by the first showItems call and null before that.
     */
    protected CardRecyclerAdapter adapter;
    protected List<ManageableAsset> assets;
    /**
     * Set only through setPresenter; bindToLifecycle and the click bridges dereference it, so it
     * must be set before any of them run.
     */
    protected PinnedServicesContract.Presenter presenter;
    protected String partyId;

    public CompanyPinnedServiceCardWidget(Context context, List<ManageableAsset> assets, String partyId) {
        super(context);
        this.assets = assets;
        this.partyId = partyId;
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).show(this);
        ((ServiceBuilder) mServiceBuilder).attachPinnedServicesView(this);

        // Inflation and binding come after the component and builder calls, so mList is still null
        // during those calls and is usable only from here on.
        LayoutInflater.from(getContext()).inflate(ResourceIds10.LayoutIds.COMPANY_PINNED_SERVICE_CARD, this, true);
        ButterKnife.bind(this);

        mList.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // With nested scrolling disabled, the list scrolls together with an enclosing scrolling
        // container instead of on its own.
        mList.setNestedScrollingEnabled(false);
    }

    @Override
    public void setPresenter(PinnedServicesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> stepObservable) {
        presenter.bindToLifecycle(stepObservable);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public final List<ManageableAsset> getAssets() {
        return assets;
    }

    @Override
    public final void showItems(List<CardItem> items) {
        // Each call reuses one adapter and replaces its whole item list: passing three items
        // leaves exactly those three rows and removes any earlier ones. linkItems then runs on the
        // new list before the adapter is set again.
        if (adapter == null) {
            adapter = new CardRecyclerAdapter(new ServiceListAdapter(getViewContext()));
        }
        adapter.items.clear();
        adapter.items.addAll(items);
        CardRecyclerAdapter.linkItems(items, null);
        mList.setAdapter(adapter);
    }

    @Override
    public final String getCompanyId() {
        return partyId;
    }

    @Override
    public final void notifyItemChanged(int position) {
        // Valid only after showItems has created the adapter.
        adapter.notifyItemChanged(position);
    }

    @Override
    public final void updatePinButton(ManageableAsset asset, CardItem itemToUpdate) {
        // Builds a cancelable unpin confirmation whose message is formatted with the asset label;
        // confirming goes to PinnedServiceRemoveListener with the asset and item, and cancelling
        // just dismisses the dialog.
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(getViewContext(), ResourceIds10.StyleIds.ALERT);
        builder.params.title = mLanguageService.getTranslationString(ResourceIds10.StringIds.UNPIN_TITLE);
        builder.params.message = mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.UNPIN_MESSAGE, asset.getLabel());
        builder.params.positiveButtonText = mLanguageService.getTranslationString(ResourceIds10.StringIds.UNPIN_CONFIRM);
        builder.params.positiveButtonListener = new PinnedServiceRemoveListener(this, asset, itemToUpdate);
        builder.params.negativeButtonText = mLanguageService.getTranslationString(ResourceIds10.StringIds.CANCEL);
        builder.params.negativeButtonListener = DismissDialogListener.INSTANCE;
        builder.params.cancelable = true;
        builder.create().show();
    }

    @Override
    public final void setAssets(List<ManageableAsset> assets) {
        // Replaces only the list reference; the rows already shown stay the same until showItems
        // is called again.
        this.assets = assets;
    }

    @Override
    public final void showEmptyState() {
        // An empty state hides the whole card, not just the list.
        setVisibility(GONE);
    }

    /**
     * Takes the same three values that PinnedServiceRemoveListener is built with and forwards the
     * asset and item to the presenter's togglePin.
     */
    public static void onUnpinConfirmed(CompanyPinnedServiceCardWidget widget, ManageableAsset asset, CardItem itemToUpdate) {
        widget.presenter.togglePin(asset, itemToUpdate);
    }

    public static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();
    }

    public final class ServiceListAdapter extends BaseItemAdapter {

        public ServiceListAdapter(Context context) {
            super(context);
        }

        @Override
        public final View createItemView(Context context, CardItem.CardBackground backgroundStyle, int itemViewType) {
            // The asset layout id also serves as the view type: it produces an AssetView, and
            // every other type falls back to the base adapter.
            if (itemViewType == ResourceIds10.LayoutIds.ASSET_ITEM) {
                return new AssetView(context);
            } else {
                return super.createItemView(context, backgroundStyle, itemViewType);
            }
        }

        @Override
        public final void bindView(View itemView, CardItem item) {
            super.bindView(itemView, item);
            if (item == null) {
                return;
            }
            if (item.getViewType() == ResourceIds10.LayoutIds.ASSET_ITEM) {
                AssetItem2 assetItem = (AssetItem2) item;
                AssetView view = (AssetView) itemView;
                AssetItem2.AssetItemData data = assetItem.getData();
                if (data == null) {
                    return;
                }

                // ICT cloud services get no pin icon and no navigate listener, but every asset row
                // still gets a pin click listener.
                boolean notIct = !data.asset.isIctCloudService();
                ((ImageView) view.findCachedView(ResourceIds10.ViewIds.PIN_ICON)).setVisibility(notIct ? View.VISIBLE : View.GONE);
                if (!data.asset.isIctCloudService()) {
                    view.setNavigateClickListener(new PinnedServiceOpenListener(this, data));
                }
                view.setPinClickListenerWithoutLoading(new PinnedServiceSelectListener(this, data, item));
            }
        }

        /**
         * Static bridges from row listeners to the enclosing widget's presenter, reached through
         * getOuterWidget because the adapter is an inner class.
         */
        public static void onAssetClicked(ServiceListAdapter adapter, AssetItem2.AssetItemData data) {
            adapter.getOuterWidget().presenter.onAssetClicked(data.asset);
        }

        public static void refreshPin(ServiceListAdapter adapter, AssetItem2.AssetItemData data, CardItem itemToUpdate) {
            adapter.getOuterWidget().presenter.refreshPinButton(data.asset, itemToUpdate);
        }

        private CompanyPinnedServiceCardWidget getOuterWidget() {
            return CompanyPinnedServiceCardWidget.this;
        }
    }
}
