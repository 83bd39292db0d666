/*
 * Click adapter that forwards each click to the static
 * ManageServiceConsumptionGroupItemView.onActionButtonClick for the item view fixed at
 * construction; the clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;

public final class ManageServiceConsumptionGroupItemViewClickListener implements View.OnClickListener {
  /**
   * Each listener serves one item view.
   */
  private final ManageServiceConsumptionGroupItemView view;
  
  public ManageServiceConsumptionGroupItemViewClickListener(ManageServiceConsumptionGroupItemView paramManageServiceConsumptionGroupItemView) {
    this.view = paramManageServiceConsumptionGroupItemView;
  }
  
  @Override
  public final void onClick(View paramView) {
    ManageServiceConsumptionGroupItemView.onActionButtonClick(this.view);
  }
}
