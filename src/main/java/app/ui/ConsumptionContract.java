package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;

/**
 * Contracts for a single consumption row and its presenter and router.
 */
public final class ConsumptionContract {
  /**
   * Row callbacks. isBoostAvailable is queried rather than pushed.
   */
  public static interface ConsumptionPresenterContract extends PasscodeScreenView {
    boolean isBoostAvailable();
    
    boolean isRoamingActive();
    
    void refresh();
    
    void onActionClicked();
    
    void onTransferDataClicked();
    
    void onBoostClick();
    
    void onDetailsClick();
    
    void onFreeAddonClick(ExtraData param1ExtraData, Product param1Product, UserRole param1UserRole);
    
    void onManageClick();
  }
  
  /**
   * Navigation targets for a row. Where a boolean is present, it picks a full screen over a bottom
   * sheet in ConsumptionRouterImpl.
   */
  public static interface ConsumptionRouter extends NavigationRouter {
    void openCategoryForResult(String param1String, DetailedProduct param1DetailedProduct);
    
    void openCategoryOffers(String param1String1, Product param1Product, String param1String2, boolean param1Boolean);
    
    void openConsumptionDetails(String param1String, Product param1Product, ConsumptionGroup.Type param1Type, Consumption param1Consumption, UserRole param1UserRole);
    
    void openFreeAddon(Product param1Product, UserRole param1UserRole, ExtraData param1ExtraData);
    
    void openOfferList(Product param1Product, ConsumptionGroup.Type param1Type, UserRole param1UserRole, boolean param1Boolean);
    
    void openTransferData(Product param1Product, ConsumptionGroup.Type param1Type, Consumption param1Consumption, UserRole param1UserRole);
  }
  
  /**
   * The row view. It supplies the consumption, group type, product and request params, and
   * receives the formatted values.
   */
  public static interface ConsumptionView extends PresentableView<ConsumptionPresenterContract> {
    Consumption getConsumption();
    
    ConsumptionGroup.Type getGroupType();
    
    UserRole getRequestParams();
    
    Product getProduct();
    
    void hideBoostState();
    
    boolean isBoostAllowed();
    
    void setAccentColor(int param1Int);
    
    void setActionButtonText(CharSequence param1CharSequence);
    
    void setActionButtonVisibility(boolean param1Boolean);
    
    void setActiveBackground(boolean param1Boolean);
    
    void setActiveTransfersCount(Integer param1Integer);
    
    void setBoostEnabled(boolean param1Boolean);
    
    /**
     * Takes the value and the unit as separate texts.
     */
    void setCurrentValue(CharSequence param1CharSequence1, CharSequence param1CharSequence2);
    
    void setFreeAddonView(ExtraData param1ExtraData, CharSequence param1CharSequence1, CharSequence param1CharSequence2, CharSequence param1CharSequence3);
    
    void setLastUpdateExpiryAndRefill(CharSequence param1CharSequence);
    
    void setLastUpdateVisibility(boolean param1Boolean);
    
    void setMagentaBonusView();
    
    void setMaxValue(CharSequence param1CharSequence);
    
    void setMaxValueWithoutDelimiter(CharSequence param1CharSequence);
    
    /**
     * Takes the progress fraction plus a flag.
     */
    void setProgress(float param1Float, boolean param1Boolean);
    
    void setSeekBarColor(int param1Int);
    
    void setTitle(CharSequence param1CharSequence);
    
    /**
     * Takes an int type code plus a flag. ConsumptionBoostPresenter passes the unlimited state as
     * the flag.
     */
    void setType(int param1Int, boolean param1Boolean);
    
    void setUnlimited(boolean param1Boolean);
    
    void setupPercentageForRoamingDetails();
    
    void setupROR();
    
    void showBoostState();
  }
  
  /**
   * Records which action the row's button performs. ConsumptionBoostPresenter sets BOOST only when
   * the button is shown.
   */
  public enum ConsumptionActionType {
    BOOST, MANAGE;
  }
}
