/*
 * Click adapter that forwards each click to the static
 * ManageServiceConsumptionGroupItemView.onFreeAddonClick, with the item view and ExtraData
 * captured at construction; the clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

public final class ManageServiceConsumptionGroupItemViewExtraClickListener implements View.OnClickListener {
  private final ManageServiceConsumptionGroupItemView view;
  
  /**
   * Each listener carries one ExtraData, so different ExtraData values need separate listeners.
   */
  private final ExtraData extraData;
  
  public ManageServiceConsumptionGroupItemViewExtraClickListener(ManageServiceConsumptionGroupItemView paramManageServiceConsumptionGroupItemView, ExtraData paramExtraData) {
    this.view = paramManageServiceConsumptionGroupItemView;
    this.extraData = paramExtraData;
  }
  
  @Override
  public final void onClick(View paramView) {
    ManageServiceConsumptionGroupItemView.onFreeAddonClick(this.view, this.extraData);
  }
}
