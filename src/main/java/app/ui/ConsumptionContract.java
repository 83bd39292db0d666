/*
 * Groups the contract between a consumption row's presenter, view and router. The view hands the
 * presenter its Consumption, group type, Product and UserRole, and it exposes setters for text,
 * colours, progress and boost state. The presenter contract receives the row's clicks and refresh
 * requests, and the router opens the screens those clicks lead to. ConsumptionActionType records
 * which action the row's button stands for.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

public final class ConsumptionContract {
  public static interface ConsumptionPresenterContract extends PasscodeScreenView {
    boolean isBoostAvailable();
    
    boolean isRoamingActive();
    
    void refresh();
    
    void onActionClicked();
    
    void onTransferDataClicked();
    
    void onBoostClick();
    
    void onDetailsClick();
    
    void onFreeAddonClick(ExtraData extraData, Product product, UserRole userRole);
    
    void onManageClick();
  }
  
  public static interface ConsumptionRouter extends NavigationRouter {
    /**
     * Implemented with startActivityForResult, so the calling activity receives a result back.
     */
    void openCategoryForResult(String categoryId, DetailedProduct product);
    
    /**
     * openAsActivity picks between a new activity and a bottom sheet in ConsumptionRouterImpl; the
     * same holds for openOfferList.
     */
    void openCategoryOffers(String categoryId, Product product, String title, boolean openAsActivity);
    
    void openConsumptionDetails(String title, Product product, ConsumptionGroup.Type groupType, Consumption consumption, UserRole userRole);
    
    void openFreeAddon(Product product, UserRole userRole, ExtraData extraData);
    
    void openOfferList(Product product, ConsumptionGroup.Type groupType, UserRole userRole, boolean openAsActivity);
    
    void openTransferData(Product product, ConsumptionGroup.Type groupType, Consumption consumption, UserRole userRole);
  }
  
  public static interface ConsumptionView extends PresentableView<ConsumptionPresenterContract> {
    Consumption getConsumption();
    
    ConsumptionGroup.Type getGroupType();
    
    UserRole getRequestParams();
    
    Product getProduct();
    
    void hideBoostState();
    
    boolean isBoostAllowed();
    
    void setAccentColor(int color);
    
    void setActionButtonText(CharSequence text);
    
    /**
     * ConsumptionBoostPresenter sets the button text first and may then pass false here, so the
     * text is set even on a hidden button.
     */
    void setActionButtonVisibility(boolean visible);
    
    void setActiveBackground(boolean active);
    
    void setActiveTransfersCount(Integer count);
    
    void setBoostEnabled(boolean enabled);
    
    void setCurrentValue(CharSequence value, CharSequence unit);
    
    void setFreeAddonView(ExtraData param1ExtraData, CharSequence param1CharSequence1, CharSequence param1CharSequence2, CharSequence param1CharSequence3);
    
    void setLastUpdateExpiryAndRefill(CharSequence text);
    
    void setLastUpdateVisibility(boolean visible);
    
    void setMagentaBonusView();
    
    void setMaxValue(CharSequence maxValue);
    
    void setMaxValueWithoutDelimiter(CharSequence maxValue);
    
    void setProgress(float progress, boolean animate);
    
    void setSeekBarColor(int color);
    
    void setTitle(CharSequence title);
    
    /**
     * ConsumptionBoostPresenter passes 1 as the first argument and, as the second, whether the
     * consumption's maximum is unlimited.
     */
    void setType(int param1Int, boolean param1Boolean);
    
    void setUnlimited(boolean unlimited);
    
    void setupPercentageForRoamingDetails();
    
    void setupROR();
    
    void showBoostState();
  }
  
  public enum ConsumptionActionType {
    /**
     * ConsumptionBoostPresenter sets BOOST when it makes the action button visible.
     */
    BOOST, MANAGE;
  }
}
