/*
 * Click adapter that lets a roaming help button reach the group view that owns it.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;

/**
 * Forwards a click to the static ManageServiceConsumptionGroupView.handleRoamingHelpClick. The
 * clicked View is ignored.
 */
public final class ConsumptionGroupViewToggleListener implements View.OnClickListener {
  /**
   * Fixed at construction; every click passes this same group view, so each group view needs its
   * own listener.
   */
  private final ManageServiceConsumptionGroupView view;
  
  public ConsumptionGroupViewToggleListener(ManageServiceConsumptionGroupView paramManageServiceConsumptionGroupView) {
    this.view = paramManageServiceConsumptionGroupView;
  }
  
  @Override
  public final void onClick(View paramView) {
    ManageServiceConsumptionGroupView.handleRoamingHelpClick(this.view);
  }
}
