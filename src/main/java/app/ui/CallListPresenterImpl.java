/*
 * Drives the call list screen. onCreate wires a ListAdapter over the shared adapters list and,
 * depending on the CMS billing cycle flag, either builds the call list card at once with one
 * period per month or leaves it to onBillingCyclesLoaded once cycles arrive through the
 * interactor. Because the adapters list is shared with the ListAdapter, adding the card or the
 * filter adapter to it changes what the screen shows. Search and filter events from the screen are
 * forwarded to the card; filter changes append the filter adapter after the card or update it in
 * place.
 */
package app.ui;

import app.ui.CallListContract.CallListInteractor;
import app.ui.CallListContract.CallListPresenter;
import app.ui.CallListContract.CallListRouter;
import app.ui.CallListContract.CallListView;
import app.ui.EmptyStateItem.EmptyReason;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.CallListScreen;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.CallListCardAdapter;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCyclesResponse;
import com.meldalio.oneapp.service.data.entities.calllist.CallListMonth;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * It is its own list callback and bill separator listener: both are passed as this when the card
 * is created.
 */
public final class CallListPresenterImpl extends BasePresenter3<CallListView, CallListRouter, CallListInteractor> implements CallListPresenter, BillSeparatorActionListener {
    private CallListCardAdapter cardAdapter;
    protected DateFormatUtil dateFormatter;
    private CallListFilterAdapter filterAdapter;
    protected Translator languageService;
    private ListAdapter listAdapter;
    protected int monthCount;
    private String nonce;
    protected IServiceCmsSettings settings;
    /**
     * Shared by reference with the ListAdapter made in onCreate; the card sits first and the
     * filter adapter, when shown, last.
     */
    List<AdapterItem> adapters = new ArrayList();

    public CallListPresenterImpl(CallListView callListView, CallListRouter callListRouter, CallListInteractor callListInteractor, Translator translator, DateFormatUtil dateFormatUtil, IServiceCmsSettings iServiceCmsSettings) {
        super(callListView, callListRouter, callListInteractor);
        this.languageService = translator;
        this.dateFormatter = dateFormatUtil;
        this.settings = iServiceCmsSettings;
        // A CMS month count of zero falls back to 12 months.
        this.monthCount = this.settings.getCallList().getLastMonthCount() != 0 ? this.settings.getCallList().getLastMonthCount() : 12;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The filter adapter is created once here and reused; it joins the adapters list only when
        // a filter change needs it.
        this.filterAdapter = (CallListFilterAdapter) this.mRouter.createFilterAdapter(EmptyReason.EMPTY_MONTH_FILTER);
        this.filterAdapter.setFilterChangeListener(this);
        // With no pin the nonce stays null, and that null is what every card receives.
        this.nonce = this.mView.getPin() == null ? null : this.mView.getPin().getNonce();
        this.listAdapter = new ListAdapter(this.adapters, this.mLifecycleObservable);
        this.mView.setAdapter(this.listAdapter);
        // In the billing cycle flow no card is built here; onBillingCyclesLoaded builds it once
        // cycles arrive.
        if (!this.settings.getCallList().isBillingCycleFlowEnabled()) {
            CallListRouter callListRouter = this.mRouter;
            String id = this.mView.getProduct().getId();
            AssetCategory category = this.mView.getProduct().getCategory();
            Observable observable = this.mLifecycleObservable;
            ListAdapter listAdapter = this.listAdapter;
            CallListView callListView = this.mView;
            // Example: with a count of 3 starting in February the list holds February, then
            // January, then December of the previous year, since minusMonths crosses the year
            // boundary.
            DateTime dateTime = new DateTime();
            ArrayList arrayList = new ArrayList();
            // The current month and the preceding ones, newest first
            for (int i = 0; i < this.monthCount; i++) {
                arrayList.add(new CallListMonth(dateTime.getYear(), dateTime.getMonthOfYear()));
                dateTime = dateTime.minusMonths(1);
            }
            // The view is cast to CallListScreen for its fragment manager, so this path needs the
            // view to be that class.
            this.cardAdapter = (CallListCardAdapter) callListRouter.createCardAdapter(id, category, this.nonce, observable, this, this, buildMonthPairs(arrayList), ((CallListScreen) callListView).getFragmentManager(), listAdapter, CallListFilters.getTypeGroup(), CallListFilters.getDirectionGroup(), CallListFilters.getLocationGroup(), this.settings.getCallList().isFilterActionEnabled(), this.settings.getCallList().isSearchActionEnabled());
            this.adapters.add(this.cardAdapter);
        }
    }

    @Override
    public final TypeTransformer<BillingCyclesResponse> requestBillingCycles() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.createStream(this.mView.getViewContext(), new BillingCyclesFetcher(this), Schedulers.io(), new ActionBehaviour("Action.CloseHost"), true);
    }

    @Override
    public final void fetchBillingCycles() {
        // With the billing cycle flow off this returns without logging or touching the loading
        // flag.
        if (!this.settings.getCallList().isBillingCycleFlowEnabled()) {
            return;
        }
        if (this.mView.getProduct() != null) {
            String billingAccountId = this.mView.getProduct().getBillingAccountId();
            // Loading is shown only when a request is actually made; a null product or a null or
            // empty billing account id only logs.
            if (billingAccountId != null && !billingAccountId.isEmpty()) {
                this.mView.setLoading(true);
                // onBillingCyclesLoaded later clears the loading flag set just above.
                this.mInteractor.loadBillingCycles(this.mView.getProduct().getBillingAccountId(), this.settings.getCallList().getBillingCycleCount());
                return;
            }
        }
        Logger2.log("Product is null");
    }

    @Override
    public final void onBillingCyclesLoaded(BillingCyclesResponse billingCyclesResponse) {
        // The flag is cleared before the empty check, so a null or empty response still stops the
        // loading indicator and leaves the screen without a card.
        this.mView.setLoading(false);
        if (billingCyclesResponse == null || billingCyclesResponse.getBillingCycles().isEmpty()) {
            Logger2.log("billing cycles empty");
            return;
        }
        // Here the periods are the billing cycles themselves rather than month and label pairs.
        this.cardAdapter = (CallListCardAdapter) this.mRouter.createCardAdapter(this.mView.getProduct().getId(), this.mView.getProduct().getCategory(), this.nonce, this.mLifecycleObservable, this, this, billingCyclesResponse.getBillingCycles(), ((CallListScreen) this.mView).getFragmentManager(), this.listAdapter, CallListFilters.getTypeGroup(), CallListFilters.getDirectionGroup(), CallListFilters.getLocationGroup(), this.settings.getCallList().isFilterActionEnabled(), this.settings.getCallList().isSearchActionEnabled());
        this.adapters.add(this.cardAdapter);
        // The new card starts with its first rows and asks for the cycle's first page.
        this.cardAdapter.refreshItems();
    }

    /**
     * Pairs each month with a label formatted from the translated MONTH_YEAR_FORMAT string, using
     * the first day of that month at midnight; pairs keep the input order.
     */
    private List<Pair<CallListMonth, String>> buildMonthPairs(List<CallListMonth> list) {
        ArrayList arrayList = new ArrayList();
        for (CallListMonth callListMonth : list) {
            DateFormatUtil dateFormatUtil = this.dateFormatter;
            int i = ResourceIds10.StringIds.MONTH_YEAR_FORMAT;
            DateTime dateTime = new DateTime(callListMonth.getYear(), callListMonth.getMonth(), 1, 0, 0);
            arrayList.add(new Pair(callListMonth, dateFormatUtil.format(dateFormatUtil.translator.getTranslationString(i), dateTime).toString()));
        }
        return arrayList;
    }

    @Override
    public final boolean hasMorePages() {
        return this.cardAdapter.needsRedraw;
    }

    @Override
    public final boolean isLoading() {
        return this.cardAdapter.hasMore;
    }

    @Override
    public final void refreshCards() {
        // Requires the card to have been built; in the billing cycle flow that happens only after
        // cycles load.
        this.cardAdapter.refreshIfIdle();
    }

    @Override
    public final void addComponent(BaseFragment2 baseFragment2) {
        // The given fragment is handed to the view's showError.
        this.mView.showError(baseFragment2);
    }

    @Override
    public final void start() {
        this.mView.clearDisplay();
    }

    @Override
    public final void onFilterChanged(EmptyReason emptyReason) {
        // The filter adapter is added only when it is not already last, so repeated filter changes
        // update one instance instead of stacking copies; the listener is set and the list
        // notified only on that add.
        if (!(this.adapters.get(this.adapters.size() - 1) instanceof CallListFilterAdapter)) {
            this.filterAdapter.setListener(this.listAdapter);
            this.filterAdapter.setFilters(emptyReason);
            this.adapters.add(this.filterAdapter);
            this.listAdapter.notifyDataSetChanged();
            return;
        }
        // Already shown: only its empty reason changes, with no notify from here.
        this.filterAdapter.setFilters(emptyReason);
    }

    @Override
    public final void onItemsCleared() {
        // Guards the last-element lookup below against an empty list.
        if (this.adapters.size() == 0) {
            return;
        }
        // Only a filter adapter at the end is removed, and the ListAdapter is not notified here.
        if (this.adapters.get(this.adapters.size() - 1) instanceof CallListFilterAdapter) {
            this.adapters.remove(this.filterAdapter);
        }
    }

    @Override
    public final void onSearchTextChanged(String searchText) {
        CallListCardAdapter callListCardAdapter = this.cardAdapter;
        // Search text and filter clears that come before the card exists are dropped.
        if (callListCardAdapter != null) {
            callListCardAdapter.onSearchTextChanged(searchText);
        }
    }

    @Override
    public final void onFilterCleared() {
        CallListCardAdapter callListCardAdapter = this.cardAdapter;
        if (callListCardAdapter != null) {
            callListCardAdapter.onFilterCleared();
        }
    }

    @Override
    public final void onSearchSubmitted(String searchTerm) {
        // Unlike the two callbacks above this one needs the card built; String.valueOf makes a
        // null term log as "null".
        this.cardAdapter.onSearchSubmitted(searchTerm);
        Logger2.log("Search Term is : ".concat(String.valueOf(searchTerm)));
    }
}
