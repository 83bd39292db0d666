/*
 * Shows the list of shared services and the parties given access to them, with a progress bar and
 * an empty-state message, as the view side of SharedServiceAccessContract. A presenter set through
 * setPresenter drives it by calling showLoading, hideLoading, showList or showEmptyState. A
 * related party's delete button reaches the presenter through
 * AccessListAdapter.requestRemoveAccess. showRemoveConfirmation opens a dialog whose positive
 * button carries a listener built from this page and the service, and removeService hands a
 * service to the presenter. The list adapter is built on the first showList call and reused
 * afterwards, so later calls add to the same list.
 */
package com.meldalio.oneapp.service.components.sharedservice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.service.components.sharedservice.elements.SharedServiceHeaderItemView;
import com.meldalio.oneapp.service.components.sharedservice.elements.SharedServiceListItemView;
import com.meldalio.oneapp.service.components.sharedservice.widget.SharedServiceRelatedPartyItemView;
import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;
import com.meldalio.oneapp.service.data.entities.profile.SharedService;

import java.util.List;

import app.ui.AnimationFactory;
import app.ui.BaseItemAdapter;
import app.ui.CardItem;
import app.ui.CardRecyclerAdapter;
import app.ui.CharSequenceFilter;
import app.ui.ComponentProvider;
import javax.inject.Inject;
import app.ui.LifecycleStep;
import app.ui.ListDividerDecoration;
import io.reactivex.Observable;
import app.ui.ResourceIds10;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponent;
import app.ui.ServiceDialog;
import app.ui.SharedServiceAccessClickListener;
import app.ui.SharedServiceAccessContract;
import app.ui.SharedServiceAccessItemClickListener;
import app.ui.SharedServiceRelatedPartyItem;
import app.ui.Translator;

public class SharedServiceAccessPage extends FrameLayout implements SharedServiceAccessContract.View {

    @Inject
    public Translator mLanguageService;

    @Inject
    public ScreenFactory2 mBuilder;

    @BindView(ResourceIds10.ViewIds.ACCESS_LIST)
    RecyclerView mList;

    @BindView(ResourceIds10.ViewIds.PROGRESS_BAR)
    AppProgressBar mProgressBar;

    @BindView(ResourceIds10.ViewIds.EMPTY_LIST_MESSAGE_CONTAINER)
    protected ViewGroup mEmptyListMessageContainer;

    @BindView(ResourceIds10.ViewIds.FILLED_LIST_CONTAINER)
    ViewGroup mFilledListContainer;

    /**
     * Created by the first showList call and null until then, which is how showList knows whether
     * to build it.
     */
    protected CardRecyclerAdapter adapter;

    /**
     * Set by setPresenter; bindToLifecycle, removeService and requestRemoveAccess dereference it,
     * so they throw a NullPointerException if it was never set.
     */
    protected SharedServiceAccessContract.Presenter presenter;

    /**
     * Created once per page and handed to every SharedServiceListItemView the adapter creates, so
     * all rows share one loader.
     */
    protected final AnimationFactory iconLoader;

    public SharedServiceAccessPage(Context pContext) {
        // The steps run in a fixed order: inflating with this page as root returns the page
        // itself, so ButterKnife fills the bound fields before mList is touched, and mBuilder is
        // read right after the component's bind call, so it must be set by then or the cast line
        // throws a NullPointerException.
        super(pContext);
        //Inflate view
        ButterKnife.bind(inflate(pContext, ResourceIds10.LayoutIds.SHARED_SERVICE_ACCESS_PAGE, this));
        ((ServiceComponent)ComponentProvider.getComponent()).bind(this);
        ((ServiceBuilder) mBuilder).inject(this);
        //Create icon loader
        iconLoader = AnimationFactory.create(pContext);
        //Setup list
        mList.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // The divider decoration is added once here; showList installs another LinearLayoutManager
        // when it creates the adapter but adds no further decoration.
        mList.addItemDecoration(new ListDividerDecoration(getViewContext()));
    }

    @Override
    public final void showLoading(){
        // Hides both content states so only the progress bar shows, whatever state the page was in
        // before.
        mFilledListContainer.setVisibility(GONE);
        mEmptyListMessageContainer.setVisibility(GONE);
        mProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public final void hideLoading(){
        // Only the progress bar is hidden; neither content container is made visible, so the page
        // stays blank until showList or showEmptyState is called.
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public final void showList(List<CardItem> pServices){
        // The first call builds the adapter and adds a translated header label as its first item;
        // later calls skip this block, so the header is added only once.
        if (this.adapter == null) {
            //Create adapter
            final CardItem labelItem = new CharSequenceFilter(mLanguageService.getTranslationString(ResourceIds10.StringIds.STR_SHARED_SERVICE_ACC_LIST_HEADER));
            final AccessListAdapter itemAdapter = new AccessListAdapter(getViewContext());
            this.adapter = new CardRecyclerAdapter(itemAdapter);
            adapter.addItem(labelItem);

            //Setup list
            mList.setLayoutManager(new LinearLayoutManager(getViewContext()));
            mList.setAdapter(adapter);
        }

        // Only the filled container is made visible; the empty-list container's visibility is left
        // as it is.
        mFilledListContainer.setVisibility(VISIBLE);

        // The items go through appendItems on the single adapter that lives for the page, behind
        // the header label added when it was created.
        adapter.appendItems(pServices,true);
    }

    @Override
    public final void showEmptyState(){
        // Swaps the list container for the message; the progress bar is left unchanged.
        mFilledListContainer.setVisibility(GONE);
        mEmptyListMessageContainer.setVisibility(VISIBLE);
    }

    @Override
    public final void showRemoveConfirmation(final SharedService pService){
        final ServiceDialog.Builder builder = new ServiceDialog.Builder(getViewContext());
        builder.autoCancelable = Boolean.TRUE;
        builder.title = mLanguageService.getTranslationString(ResourceIds10.StringIds.STR_SHARED_SERVICE_ACC_REMOVE_TITLE);
        // The listener receives this page and the service, the same pair removeService takes.
        builder.positiveListener = new SharedServiceAccessClickListener(this, pService);
        builder.positiveText = mLanguageService.getTranslationString(ResourceIds10.StringIds.STR_CONFIRM_BUTTONLABEL);
        builder.negativeText = mLanguageService.getTranslationString(ResourceIds10.StringIds.STR_CANCEL_BUTTONLABEL);
        // The message is a translated template filled with the service label and then the related
        // party's name.
        builder.message = mLanguageService.getFormattedTranslation(ResourceIds10.StringIds.STR_SHARED_SERVICE_ACC_REMOVE_MESSAGE, pService.getServiceLabel(), pService.getRelatedPartyName());
        new ServiceDialog(builder).show();
    }
    /**
     * Remove a selected service
     *
     * @param pOuter the page whose presenter removes the service
     * @param pService selected service
     */
    public static void removeService(final SharedServiceAccessPage pOuter, final SharedService pService){
        // Reads the page's presenter field directly, so setPresenter must have run on pOuter
        // first.
        pOuter.presenter.removeService(pService);
    }

    @Override
    public void bindToLifecycle(final Observable<LifecycleStep> pLifecycle) {
        // Forwards the lifecycle stream unchanged; the presenter must already be set.
        presenter.bindToLifecycle(pLifecycle);
    }

    @Override
    public void setPresenter(final SharedServiceAccessContract.Presenter pPresenter) {
        this.presenter = pPresenter;
    }

    @Override
    public Context getViewContext() {
        // Returns the context the page was constructed with, used for the layout manager, divider,
        // adapter and dialog.
        return super.getContext();
    }


    /**
     * The shared service list item adapter
     */
    public final class AccessListAdapter extends BaseItemAdapter {

        /**
         * Constructor
         *
         * @param pContext The context
         */
        AccessListAdapter(final Context pContext){
            super(pContext);
        }

        @Override
        public final View createView(final Context pContext, final CardItem.CardBackground pBackground, final int pViewType) {
            // View types are layout ids, so each known item type maps to its own view class; the
            // list row gets the page's shared iconLoader, which this inner class can reach.
            if (pViewType == ResourceIds10.LayoutIds.SHARED_SERVICE_LIST_ITEM) {
                return new SharedServiceListItemView(pContext, iconLoader);
            } else if (pViewType == ResourceIds10.LayoutIds.SHARED_SERVICE_HEADER_ITEM) {
                return new SharedServiceHeaderItemView(pContext);
            } else if (pViewType == ResourceIds10.LayoutIds.SHARED_SERVICE_RELATED_PARTY_ITEM){
                return new SharedServiceRelatedPartyItemView(pContext);
            }
            // Any other view type is left to BaseItemAdapter.
            return super.createView(pContext, pBackground, pViewType);
        }

        @Override
        public final void bindView(final View pView, final CardItem pItem) {
            // The base binding runs first for every item; the related party handling below only
            // adds to it.
            super.bindView(pView, pItem);

            //Stop when there is no item
            if (pItem == null) return;

            //Check if item is a SharedServiceRelatedParty item
            if (pItem.getViewType() == ResourceIds10.LayoutIds.SHARED_SERVICE_RELATED_PARTY_ITEM) {
                // The casts assume the view came from createView for this type and the item
                // carries a RelatedParty as data; any other combination throws ClassCastException.
                final SharedServiceRelatedPartyItemView itemView = (SharedServiceRelatedPartyItemView) pView;
                final SharedServiceRelatedPartyItem item = (SharedServiceRelatedPartyItem) pItem;
                final RelatedParty party = (RelatedParty) pItem.getData();
                // A SharedService is rebuilt from the item's service id and label plus the party's
                // id and name, so a remove request names this exact party.
                final SharedService service = new SharedService(item.serviceId, party.getId(), item.serviceLabel, party.getName());
                itemView.mDeleteButton.setVisibility(item.deletable ? VISIBLE : GONE);
                // A new listener is set on every bind because rows are recycled, and it must carry
                // the service of the item now shown rather than an earlier one.
                itemView.setOnRemoveAccessListener(new SharedServiceAccessItemClickListener(this, service));
            }
        }

        /**
         * Forward a remove access request to the presenter
         *
         * @param pAdapter the adapter of the page
         * @param pService selected service
         */
        public static void requestRemoveAccess(final AccessListAdapter pAdapter, final SharedService pService) {
            // Goes through outerPage to reach the enclosing page's presenter, since the adapter
            // has none of its own.
            pAdapter.outerPage().presenter.onRemoveAccessRequested(pService);
        }

        /**
         * Get parent page
         * @return parent SharedServiceAccessPage
         */
        private SharedServiceAccessPage outerPage() {
            return SharedServiceAccessPage.this;
        }
    }
}
