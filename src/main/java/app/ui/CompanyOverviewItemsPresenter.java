/*
 * Builds the section views of one company card. bindItems reads the party from ItemParams and
 * creates five item views from the view's context and refresh stream. It then hands the whole list
 * to showItems in a single call.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.companyinfoitem.CompanyInfoItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.ictservicesitem.ICTServicesItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.pendingrequestsitem.PendingRequestsItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.unpaidbillsitem.UnpaidBillsItemView;
import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.usagealertsitem.UsageAlertsItemView;

import java.util.ArrayList;
import java.util.List;

import app.ui.CompanyOverviewItem.ItemParams;
import app.ui.ItemsContract.ItemsPresenter;
import app.ui.ItemsContract.ItemsView;

public final class CompanyOverviewItemsPresenter extends BasePresenter3<ItemsView, Object, Object> implements ItemsPresenter {
    public CompanyOverviewItemsPresenter(ItemsView itemsView) {
        super(itemsView);
    }

    @Override
    public final void bindItems(ItemParams itemParams) {
        // ItemParams and its party must be non-null, since the party id is read here before any
        // view is created.
        Logger2.log("service bind: " + itemParams.getParty().getId(), new Object[0]);
        // The add order fixes the list order: company info, pending requests, unpaid bills, usage
        // alerts, ICT services. observeRefresh() is called once per item, so each view gets the
        // Observable from its own call.
        List<View> itemViews = new ArrayList<>();
        itemViews.add(new CompanyInfoItemView(this.mView.getViewContext(), itemParams.getParty().getName(), itemParams.getParty().getId(), this.mView.observeRefresh()));
        itemViews.add(new PendingRequestsItemView(this.mView.getViewContext(), itemParams.getParty().getId(), itemParams.getName(), this.mView.observeRefresh()));
        itemViews.add(new UnpaidBillsItemView(this.mView.getViewContext(), itemParams.getParty().getId(), this.mView.observeRefresh()));
        itemViews.add(new UsageAlertsItemView(this.mView.getViewContext(), itemParams.getParty().getId(), this.mView.observeRefresh()));
        itemViews.add(new ICTServicesItemView(this.mView.getViewContext(), itemParams.getParty().getId(), itemParams.getCompanyId(), this.mView.observeRefresh()));
        this.mView.showItems(itemViews);
    }
}
