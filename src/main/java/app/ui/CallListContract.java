/*
 * Groups the interfaces of the call list screen's view, presenter, router and interactor. The
 * presenter creates list adapters through the router, asks the interactor for billing cycles, and
 * drives the view's adapter, loading flag and error display. Billing cycles reach the presenter
 * through onBillingCyclesLoaded, which fetchBillingCycles leads to; the interactor is
 * parameterized with the presenter type.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.CallListCardAdapter;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCyclesResponse;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.List;
import io.reactivex.Observable;

public final class CallListContract {
    public interface CallListRouter extends NavigationRouter {
        AdapterItem createFilterAdapter(EmptyStateItem.EmptyReason emptyReason);

        /**
         * The flags and the three filter groups pass straight through to the card; periods holds
         * month and label pairs in the month flow and billing cycles in the billing cycle flow.
         */
        AdapterItem createCardAdapter(String productId, AssetCategory category, String nonce,
                Observable<LifecycleStep> lifecycleObservable, CallListCardAdapter.ListCallback listCallback,
                BillSeparatorActionListener billSeparatorActionListener, List<?> periods, FragmentManager cardCallback,
                ListAdapter listAdapter, CallListFilters.FilterGroup typeGroup,
                CallListFilters.FilterGroup directionGroup, CallListFilters.FilterGroup locationGroup,
                boolean filterEnabled, boolean searchEnabled);
    }

    public interface CallListInteractor extends BaseInteractor<CallListPresenter> {
        /**
         * The presenter takes billingCycleCount from the CMS call list settings.
         */
        void loadBillingCycles(String billingAccountId, int billingCycleCount);
    }

    public interface CallListPresenter extends PasscodeScreenView, CallListCardAdapter.ListCallback, SearchFilterCallback {
        /**
         * The presenter implements this by calling the card's refreshIfIdle.
         */
        void refreshCards();

        TypeTransformer<BillingCyclesResponse> requestBillingCycles();

        void fetchBillingCycles();

        void onBillingCyclesLoaded(BillingCyclesResponse billingCyclesResponse);

        boolean isLoading();

        boolean hasMorePages();
    }

    public interface CallListView extends PresentableView<CallListPresenter> {
        Pin getPin();

        DetailedProduct getProduct();

        void showError(BaseFragment2 baseFragment2);

        void clearDisplay();

        void setAdapter(ListAdapter listAdapter);

        void setLoading(boolean loading);

        void setNavigationClickListener(android.view.View.OnClickListener listener);
    }
}
