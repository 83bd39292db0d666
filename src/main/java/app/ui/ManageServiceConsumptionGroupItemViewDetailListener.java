/*
 * Lets the info-image handler of a group item view receive clicks from whichever View the listener
 * is set on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;

/**
 * Forwards a click to the static ManageServiceConsumptionGroupItemView.onInfoImageClick. The
 * clicked View is ignored.
 */
public final class ManageServiceConsumptionGroupItemViewDetailListener implements View.OnClickListener {
  /**
   * Fixed at construction; every click passes this same item view, so each item view needs its own
   * listener.
   */
  private final ManageServiceConsumptionGroupItemView view;
  
  public ManageServiceConsumptionGroupItemViewDetailListener(ManageServiceConsumptionGroupItemView paramManageServiceConsumptionGroupItemView) {
    this.view = paramManageServiceConsumptionGroupItemView;
  }
  
  @Override
  public final void onClick(View paramView) {
    ManageServiceConsumptionGroupItemView.onInfoImageClick(this.view);
  }
}
