/*
 * Builds the rows of a consumption group card and starts the screens its buttons lead to. The
 * category and consumption-detail screens open as new activities from the router's context, and
 * contextual help opens as a bottom sheet through the fragment callback.
 */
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

  public ConsumptionGroupRouterImpl(Context context) {
    super(context);
  }
  
  /** A row of the manage-service screen; a group card has no daily cost to show. */
  @Override
  public View createConsumptionItemView(DetailedProduct product, ConsumptionGroup group, Consumption consumption, UserRole userRole, boolean showDivider) {
    // The card's group type is passed as the row's type, and each row is built as a manage-service
    // row.
    return new ManageServiceConsumptionGroupItemView(this.mContext, product, group.getType(), consumption, userRole, showDivider, null, ManageServiceConsumptionGroupItemView.ServiceType.MANAGE_SERVICE);
  }
  
  @Override
  public void openCategory(String categoryId, Product product, String title) {
    // The service screen for the product's category and id opens on the category offer list, and
    // receives the category id and the list title as extras.
    this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, product.getCategory(), product.getId(), null).putExtra("EXTRA_CATEGORY_ID", categoryId).putExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE", title).putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN));
  }
  
  @Override
  public void openConsumptionDetails(Product product, ConsumptionGroup.Type groupType, UserRole userRole) {
    // The details screen receives the product, the group type and the user role, so it shows that
    // group's consumption for this user.
    this.mContext.startActivity(ServiceBuilder.createConsumptionDetailsIntent(this.mContext, null, product, groupType, null, userRole));
  }
  
  @Override
  public void openContextualHelp(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment) {
    // The help is shown in a bottom sheet over the current screen instead of starting an activity.
    this.mFragmentCallback.openBottomSheetFragment(ScreenFactory.createContextualHelpFragment(contextualHelpItem, contextualHelpItemType, serviceCategory, serviceSegment));
  }
}
