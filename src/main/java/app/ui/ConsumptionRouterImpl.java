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

/**
 * Routes consumption row actions either to a new service activity or to a bottom sheet in the
 * current screen.
 */
public class ConsumptionRouterImpl extends BaseRouter implements ConsumptionContract.ConsumptionRouter {
  protected ServiceBuilder serviceBuilder;
  
  public ConsumptionRouterImpl(Context paramContext, ServiceBuilder paramServiceBuilder) {
    super(paramContext);
    this.serviceBuilder = paramServiceBuilder;
  }
  
  @Override
  public void openOfferList(Product paramProduct, ConsumptionGroup.Type paramType, UserRole paramUserRole, boolean paramBoolean) {
    OfferGroupsInfo.Type offerType;
    if (paramType != null) {
      offerType = paramType.toOfferGroupsInfoType();
    } else {
      offerType = null;
    } 
    if (paramBoolean) {
      this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, paramProduct.getCategory(), paramProduct.getId(), paramUserRole).putExtra("EXTRA_FRAGMENT", ScreenId.SERVICE_OFFER_LIST_SCREEN).putExtra("EXTRA_OFFER_TYPE", offerType));
      return;
    } 
    this.mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createOfferListFragment(paramProduct, offerType, paramUserRole));
  }
  
  @Override
  public final void openCategoryOffers(String paramString1, Product paramProduct, String paramString2, boolean paramBoolean) {
    if (paramBoolean) {
      this.mContext.startActivity(ServiceBuilder.createServiceIntent(this.mContext, paramProduct.getCategory(), paramProduct.getId(), null).putExtra("EXTRA_CATEGORY_ID", paramString1).putExtra("EXTRA_CATEGORY_OFFER_LIST_TITLE", paramString2).putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN));
      return;
    } 
    this.mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createCategoryOfferListFragment(paramString1, paramProduct, paramString2));
  }
  
  @Override
  public final void openCategoryForResult(String paramString, DetailedProduct paramDetailedProduct) {
    Intent intent = ServiceBuilder.createCategoryIntent(this.mContext, paramString, paramDetailedProduct);
    ((Activity)this.mContext).startActivityForResult(intent, SharedDataContract.Companion.getMessageLimit());
  }
  
  @Override
  public final void openConsumptionDetails(String paramString, Product paramProduct, ConsumptionGroup.Type paramType, Consumption paramConsumption, UserRole paramUserRole) {
    this.mContext.startActivity(ServiceBuilder.createConsumptionDetailsIntent(this.mContext, paramString, paramProduct, paramType, paramConsumption, paramUserRole));
  }
  
  @Override
  public final void openFreeAddon(Product paramProduct, UserRole paramUserRole, ExtraData paramExtraData) {
    this.mFragmentCallback.openBottomSheetFragment(ServiceBuilder.createFreeAddonFragment(paramProduct, paramUserRole, paramExtraData));
  }

  /**
   * The data transfers of the row's product; the overview reads its extras under the
   * TransferDataOverviewContract keys. A row has no bucket id, so none is passed.
   */
  @Override
  public final void openTransferData(Product paramProduct, ConsumptionGroup.Type paramType, Consumption paramConsumption, UserRole paramUserRole) {
    this.mContext.startActivity(new Intent(this.mContext, TransferDataOverviewActivity.class).putExtra("TransferDataOverviewContract.SelectedProduct", paramProduct).putExtra("TransferDataOverviewContract.ConsumptionParam", paramConsumption).putExtra("TransferDataOverviewContract.ConsumptionGroupType", paramType).putExtra("TransferDataOverviewContract.Privilege", paramUserRole));
  }
}
