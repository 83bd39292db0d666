/*
 * Carries out a consumption row's navigation requests from an Android Context. Each method either
 * starts an activity, built by a static ServiceBuilder factory or as a plain Intent, or hands a
 * fragment from ServiceBuilder to the inherited mFragmentCallback as a bottom sheet. Two methods
 * let the caller choose between these forms through openAsActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.components.transferdata.transferdataoverview.TransferDataOverviewActivity;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

public class ConsumptionRouterImpl extends BaseRouter implements ConsumptionContract.ConsumptionRouter {
  protected ServiceBuilder serviceBuilder;
  
  public ConsumptionRouterImpl(Context context, ServiceBuilder serviceBuilder) {
    super(context);
    this.serviceBuilder = serviceBuilder;
  }
  
  @Override
  public void openOfferList(Product product, ConsumptionGroup.Type groupType, UserRole userRole, boolean openAsActivity) {
    OfferGroupsInfo.Type offerType;
    // A null group type gives a null offer type, which is still passed on as the extra or the
    // fragment argument.
    if (groupType != null) {
      offerType = groupType.toOfferGroupsInfoType();
    } else {
      offerType = null;
    } 
    if (openAsActivity) {
      // In the activity branch the product is dereferenced, so it must be non-null there. The
      // target screen is chosen by the EXTRA_FRAGMENT screen id.
      this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, product.getCategory(), product.getId(), userRole).putExtra("EXTRA_FRAGMENT", ScreenId.SERVICE_OFFER_LIST_SCREEN).putExtra("EXTRA_OFFER_TYPE", offerType));
      return;
    } 
    this.mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createOfferListFragment(product, offerType, userRole));
  }
  
  @Override
  public final void openCategoryOffers(String categoryId, Product product, String title, boolean openAsActivity) {
    if (openAsActivity) {
      // This intent is created with a null UserRole; the category id, title and screen id travel
      // as extras.
      this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, product.getCategory(), product.getId(), null).putExtra("EXTRA_CATEGORY_ID", categoryId).putExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE", title).putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN));
      return;
    } 
    this.mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createCategoryOfferListFragment(categoryId, product, title));
  }
  
  @Override
  public final void openCategoryForResult(String categoryId, DetailedProduct product) {
    // mContext is cast to Activity, so this route needs an Activity context or it throws
    // ClassCastException. The request code comes from
    // SharedDataContract.Companion.getMessageLimit().
    Intent intent = ServiceBuilder.createCategoryIntent(this.mContext, categoryId, product);
    ((Activity)this.mContext).startActivityForResult(intent, SharedDataContract.Companion.getMessageLimit());
  }
  
  @Override
  public final void openConsumptionDetails(String title, Product product, ConsumptionGroup.Type groupType, Consumption consumption, UserRole userRole) {
    // Always opens a new activity; this router has no bottom-sheet form of this screen.
    this.mContext.startActivity(ServiceBuilder.createConsumptionDetailsIntent(this.mContext, title, product, groupType, consumption, userRole));
  }
  
  @Override
  public final void openFreeAddon(Product product, UserRole userRole, ExtraData extraData) {
    // Always opens a bottom sheet, with no activity form.
    this.mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createFreeAddonFragment(product, userRole, extraData));
  }

  /**
   * The data transfers of the row's product; the overview reads its extras under the
   * TransferDataOverviewContract keys. A row has no bucket id, so none is passed.
   */
  @Override
  public final void openTransferData(Product product, ConsumptionGroup.Type groupType, Consumption consumption, UserRole userRole) {
    this.mContext.startActivity(new Intent(this.mContext, TransferDataOverviewActivity.class).putExtra("TransferDataOverviewContract.SelectedProduct", product).putExtra("TransferDataOverviewContract.ConsumptionParam", consumption).putExtra("TransferDataOverviewContract.ConsumptionGroupType", groupType).putExtra("TransferDataOverviewContract.Privilege", userRole));
  }
}
