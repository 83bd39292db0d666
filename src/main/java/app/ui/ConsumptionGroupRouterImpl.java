package app.ui;

import android.content.Context;
import android.view.View;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.components.manageservice.components.consumptionitem.ManageServiceConsumptionGroupItemView;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * Builds the rows of a consumption group card and opens what the card's buttons lead to: the
 * category's offers, the service's consumption, contextual help in a bottom sheet.
 */
public class ConsumptionGroupRouterImpl extends BaseRouter implements ConsumptionGroupContract.ConsumptionGroupRouter {

  public ConsumptionGroupRouterImpl(Context paramContext) {
    super(paramContext);
  }
  
  /** A row of the manage-service screen; a group card has no daily cost to show. */
  @Override
  public View createConsumptionItemView(DetailedProduct paramDetailedProduct, ConsumptionGroup paramConsumptionGroup, Consumption paramConsumption, UserRole paramUserRole, boolean paramBoolean) {
    return new ManageServiceConsumptionGroupItemView(this.mContext, paramDetailedProduct, paramConsumptionGroup.getType(), paramConsumption, paramUserRole, paramBoolean, null, ManageServiceConsumptionGroupItemView.ServiceType.MANAGE_SERVICE);
  }
  
  @Override
  public void openCategory(String paramString1, Product paramProduct, String paramString2) {
    this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, paramProduct.getCategory(), paramProduct.getId(), null).putExtra("EXTRA_CATEGORY_ID", paramString1).putExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE", paramString2).putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN));
  }
  
  @Override
  public void openConsumptionDetails(Product paramProduct, ConsumptionGroup.Type paramType, UserRole paramUserRole) {
    this.mContext.startActivity(ServiceBuilder.createConsumptionDetailsIntent(this.mContext, null, paramProduct, paramType, null, paramUserRole));
  }
  
  @Override
  public void openContextualHelp(ContextualHelpItem paramContextualHelpItem, ContextualHelpItemType paramContextualHelpItemType, String paramString1, String paramString2) {
    this.mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(paramContextualHelpItem, paramContextualHelpItemType, paramString1, paramString2));
  }
}
