package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

/**
 * Contracts between the consumption group presenter, its view and its router.
 */
public final class ConsumptionGroupContract {
  /**
   * Click callbacks the group view sends to its presenter.
   */
  public static interface ConsumptionGroupPresenterContract extends PasscodeScreenView {
    void onMobileDataHelpClick();
    
    void onOpenCategoryClick();
    
    void onRoamingHelpClick();
  }
  
  public static interface ConsumptionGroupRouter extends NavigationRouter {
    /**
     * The boolean is true for every item except the last one in its group.
     */
    View createConsumptionItemView(DetailedProduct param1DetailedProduct, ConsumptionGroup param1ConsumptionGroup, Consumption param1Consumption, UserRole param1UserRole, boolean param1Boolean);
    
    void openCategory(String param1String1, Product param1Product, String param1String2);
    
    void openConsumptionDetails(Product param1Product, ConsumptionGroup.Type param1Type, UserRole param1UserRole);
    
    /**
     * The two strings are the analytics category name and the product segment, in that order.
     */
    void openContextualHelp(ContextualHelpItem param1ContextualHelpItem, ContextualHelpItemType param1ContextualHelpItemType, String param1String1, String param1String2);
  }
  
  /**
   * The group view supplies the product, group and request params, and receives the rendered
   * state.
   */
  public static interface ConsumptionGroupView extends PresentableView<ConsumptionGroupPresenterContract> {
    void addConsumptionItemView(View param1View);
    
    ConsumptionGroup getConsumptionGroup();
    
    DetailedProduct getDetailedProduct();
    
    ConsumptionGroup.Type getGroupType();
    
    UserRole getRequestParams();
    
    /**
     * Takes a string resource id, not translated text.
     */
    void setEmptyOptionsListLabelText(int param1Int);
    
    void setEmptyOptionsListLabelVisibility(boolean param1Boolean);
    
    void setGroupActionButtonText(CharSequence param1CharSequence);
    
    void setGroupActionButtonVisibility(boolean param1Boolean);
    
    /**
     * Takes a string resource id, not translated text.
     */
    void setTitle(int param1Int);
    
    void setupContentDescription(ConsumptionGroup.Type param1Type);
    
    void showMobileDataHelpButton();
    
    void showRoamingHelpButton();
  }
}
