package app.ui;

import android.content.Context;

import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import java.util.ArrayList;
import java.util.List;

import app.ManageServiceConsumptionContract;

/**
 * Fills the consumption page of a manage-service screen from its product: a card per consumption
 * group, or, when the page is given one kind of counters, that group's rows. Without any counter
 * the page shows its empty state. The buy add-on button opens the product's add-ons.
 */
public final class ManageServiceConsumptionPresenter extends BasePresenter3<ManageServiceConsumptionContract.View, ConsumptionContract.ConsumptionRouter, BaseInteractor> implements ManageServiceConsumptionContract.Presenter {

    /** The rows the page holds, so that refresh can redraw them. */
    private final List<ManageServiceConsumptionGroupItemView> rows = new ArrayList<>();

    public ManageServiceConsumptionPresenter(ManageServiceConsumptionContract.View view, ConsumptionContract.ConsumptionRouter router) {
        super(view, router);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DetailedProduct product = mView.getProduct();
        UserRole role = mView.getUserRole();
        ConsumptionGroup.Type only = mView.getConsumptionGroupType();
        Context context = mView.getViewContext();
        boolean empty = true;
        List<ConsumptionGroup> groups = product != null ? product.getConsumptionGroups() : null;
        if (groups != null) {
            for (ConsumptionGroup group : groups) {
                if (only == null) {
                    mView.addView(new ManageServiceConsumptionGroupView(context, product, group, role, true));
                    empty = false;
                } else if (group.getType() == only && group.getConsumptions() != null) {
                    // Every row but the last of the group has its divider.
                    for (int i = 0; i < group.getConsumptions().size(); i++) {
                        Consumption consumption = group.getConsumptions().get(i);
                        ManageServiceConsumptionGroupItemView row = new ManageServiceConsumptionGroupItemView(context, product, only, consumption,
                                role, i != group.getConsumptions().size() - 1, null, ManageServiceConsumptionGroupItemView.ServiceType.MANAGE_SERVICE);
                        rows.add(row);
                        mView.addConsumptionView(row);
                        empty = false;
                    }
                }
            }
        }
        // A read-only user cannot buy add-ons, so the empty page offers none.
        mView.updateEmptyState(empty, role == UserRole.READ_ONLY);
    }

    /** The rows read their counters again. */
    @Override
    public void refresh() {
        for (ManageServiceConsumptionGroupItemView row : rows) {
            row.refreshPresenter();
        }
    }

    /** While a row is boosted the dividers between the rows are hidden. */
    @Override
    public void onBoostChanged(boolean boosted) {
        mView.setDividersHidden(boosted);
    }

    @Override
    public void onBuyAddonClick() {
        DetailedProduct product = mView.getProduct();
        if (product != null) {
            mRouter.openOfferList(product, mView.getConsumptionGroupType(), mView.getUserRole(), false);
        }
    }
}
