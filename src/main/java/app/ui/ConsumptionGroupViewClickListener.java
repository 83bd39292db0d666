package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;

/**
 * Forwards a click to the static ManageServiceConsumptionGroupView.handleGroupActionClick for the
 * view given at construction. The clicked View argument is ignored.
 */
public final class ConsumptionGroupViewClickListener implements View.OnClickListener {
  private final ManageServiceConsumptionGroupView view;
  
  public ConsumptionGroupViewClickListener(ManageServiceConsumptionGroupView paramManageServiceConsumptionGroupView) {
    this.view = paramManageServiceConsumptionGroupView;
  }
  
  @Override
  public final void onClick(View paramView) {
    // The same view instance is used for every click, so one listener belongs to one group view.
    ManageServiceConsumptionGroupView.handleGroupActionClick(this.view);
  }
}
