package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;

import java.util.List;

/**
 * Passes the list captured at construction to onRoamingContainerClick. Later changes to that list
 * object are seen on each click.
 */
public final class ManageServiceConsumptionGroupItemViewListClickListener implements View.OnClickListener {
  private final ManageServiceConsumptionGroupItemView view;
  
  private final List list;
  
  public ManageServiceConsumptionGroupItemViewListClickListener(ManageServiceConsumptionGroupItemView paramManageServiceConsumptionGroupItemView, List paramList) {
    this.view = paramManageServiceConsumptionGroupItemView;
    this.list = paramList;
  }
  
  @Override
  public final void onClick(View paramView) {
    ManageServiceConsumptionGroupItemView.onRoamingContainerClick(this.view, this.list);
  }
}
