/*
 * Builds the call list's adapters from the router's context: createCardAdapter passes every
 * argument through, in the same order, to a new CallListCardAdapter, and createFilterAdapter makes
 * a CallListFilterAdapter for the given empty reason. Each call returns a new instance, so callers
 * keep the one they add to a list.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.CallListCardAdapter;
import app.ui.EmptyStateItem.EmptyReason;
import app.ui.CallListFilters.FilterGroup;

import java.util.List;
import io.reactivex.Observable;

public final class CallListRouterImpl extends BaseRouter implements CallListContract.CallListRouter {
    public CallListRouterImpl(Context context) {
        super(context);
    }

    @Override
    public final AdapterItem createCardAdapter(String productId, AssetCategory assetCategory, String nonce, Observable<LifecycleStep> observable, CallListCardAdapter.ListCallback listCallback, BillSeparatorActionListener billSeparatorActionListener, List<?> list, FragmentManager cardCallback, ListAdapter listAdapter, FilterGroup filterGroup, FilterGroup filterGroup2, FilterGroup filterGroup3, boolean filterEnabled, boolean searchEnabled) {
        // The three groups go in as type, direction and location, the order CallListPresenterImpl
        // passes them.
        return new CallListCardAdapter(this.mContext, productId, assetCategory, nonce, observable, listCallback, billSeparatorActionListener, list, cardCallback, listAdapter, filterGroup, filterGroup2, filterGroup3, filterEnabled, searchEnabled);
    }

    @Override
    public final AdapterItem createFilterAdapter(EmptyReason emptyReason) {
        return new CallListFilterAdapter(this.mContext, emptyReason);
    }
}
