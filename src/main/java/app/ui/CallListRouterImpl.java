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

    /**
     * Every argument goes through unchanged and in the same order. Reordering the three filter
     * groups would swap type, direction and location on the card.
     */
    @Override
    public final AdapterItem createCardAdapter(String str, AssetCategory assetCategory, String str2, Observable<LifecycleStep> observable, CallListCardAdapter.ListCallback listCallback, BillSeparatorActionListener billSeparatorActionListener, List<?> list, FragmentManager cardCallback, ListAdapter listAdapter, FilterGroup filterGroup, FilterGroup filterGroup2, FilterGroup filterGroup3, boolean z, boolean z2) {
        return new CallListCardAdapter(this.mContext, str, assetCategory, str2, observable, listCallback, billSeparatorActionListener, list, cardCallback, listAdapter, filterGroup, filterGroup2, filterGroup3, z, z2);
    }

    @Override
    public final AdapterItem createFilterAdapter(EmptyReason emptyReason) {
        return new CallListFilterAdapter(this.mContext, emptyReason);
    }
}
