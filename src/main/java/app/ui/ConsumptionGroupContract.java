/*
 * Declares the contract for a consumption group screen. The view supplies the DetailedProduct,
 * ConsumptionGroup, group type and UserRole, and it receives the title, item views, empty-list
 * label, group action button and help buttons. The presenter contract takes the help and category
 * clicks. The router builds each item view and opens category, details and contextual help
 * screens.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

public final class ConsumptionGroupContract {
  public static interface ConsumptionGroupPresenterContract extends PasscodeScreenView {
    void onMobileDataHelpClick();
    
    void onOpenCategoryClick();
    
    void onRoamingHelpClick();
  }
  
  public static interface ConsumptionGroupRouter extends NavigationRouter {
    /**
     * showDivider is true for every item except the last one in its group.
     */
    View createConsumptionItemView(DetailedProduct product, ConsumptionGroup group, Consumption consumption, UserRole userRole, boolean showDivider);
    
    void openCategory(String categoryId, Product product, String title);
    
    void openConsumptionDetails(Product product, ConsumptionGroup.Type groupType, UserRole userRole);
    
    /**
     * serviceCategory is the analytics category name and serviceSegment the product segment.
     */
    void openContextualHelp(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment);
  }
  
  public static interface ConsumptionGroupView extends PresentableView<ConsumptionGroupPresenterContract> {
    /**
     * Receives each View made by createConsumptionItemView, one per consumption, in list order.
     */
    void addConsumptionItemView(View view);
    
    ConsumptionGroup getConsumptionGroup();
    
    DetailedProduct getDetailedProduct();
    
    ConsumptionGroup.Type getGroupType();
    
    UserRole getRequestParams();
    
    /**
     * Takes a string resource id, while setGroupActionButtonText takes text the presenter has
     * already translated.
     */
    void setEmptyOptionsListLabelText(int textResId);
    
    void setEmptyOptionsListLabelVisibility(boolean visible);
    
    void setGroupActionButtonText(CharSequence text);
    
    void setGroupActionButtonVisibility(boolean visible);
    
    void setTitle(int titleResId);
    
    void setupContentDescription(ConsumptionGroup.Type groupType);
    
    /**
     * ConsumptionGroupPresenter calls this only for a DATA group whose contextual help offers a
     * MOBILE_DATA item; it calls showRoamingHelpButton likewise for ROAMING.
     */
    void showMobileDataHelpButton();
    
    void showRoamingHelpButton();
  }
}
