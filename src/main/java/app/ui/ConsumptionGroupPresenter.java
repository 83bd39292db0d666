/*
 * Fills a consumption group screen once, in onCreate, from the DetailedProduct and
 * ConsumptionGroup that the view supplies. It sets a type-specific title and shows a mobile-data
 * or roaming help button when the contextual help response holds a matching item. It then shows
 * either an empty-list label or one item view per consumption built by the router, and shows or
 * hides a group action button. Later clicks read the view and the contextual help response again
 * and hand the result to the router, which opens help, a category or consumption details.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import java.util.List;

public final class ConsumptionGroupPresenter extends BasePresenter3<ConsumptionGroupContract.ConsumptionGroupView, ConsumptionGroupContract.ConsumptionGroupRouter, BaseInteractor> implements ConsumptionGroupContract.ConsumptionGroupPresenterContract {
  /**
   * Translates the category-name and group action button texts.
   */
  protected Translator languageService;
  
  protected IGlobalSettingsProvider globalSettingsProvider;
  
  /**
   * Its service settings hold the switch that enables the group action button.
   */
  protected IServiceCmsSettingsProvider serviceCmsSettingsProvider;
  
  /**
   * Supplies the contextual help response, which is read again on every check and click and not
   * kept here.
   */
  protected AppConfigProvider contextualHelpManager;
  
  /**
   * Records that a help button was displayed, together with the product's analytics category name
   * and segment.
   */
  protected ContextualHelpAnalytics analyticsTracker;
  
  public ConsumptionGroupPresenter(ConsumptionGroupContract.ConsumptionGroupView view, ConsumptionGroupContract.ConsumptionGroupRouter router, Translator translator, IGlobalSettingsProvider globalSettingsProvider, IServiceCmsSettingsProvider serviceCmsSettingsProvider, AppConfigProvider appConfigProvider, ContextualHelpAnalytics contextualHelpAnalytics) {
    super(view, router);
    this.languageService = translator;
    this.globalSettingsProvider = globalSettingsProvider;
    this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
    this.contextualHelpManager = appConfigProvider;
    this.analyticsTracker = contextualHelpAnalytics;
  }
  
  /**
   * Adds nothing when the group has no consumption list; otherwise it adds one view per
   * consumption, in list order. For three consumptions the divider flags are true, true, false.
   */
  private void addConsumptionItems(DetailedProduct product, ConsumptionGroup group) {
    if (group.getConsumptions() != null) {
      int index = 0;
      for (Consumption consumption : group.getConsumptions()) {
        // the flag is false only for the last consumption of the group
        this.mView.addConsumptionItemView(this.mRouter.createConsumptionItemView(product, group, consumption, this.mView.getRequestParams(), (index != group.getConsumptions().size() - 1)));
        index++;
      } 
    } 
  }
  
  @Override
  public final void onCreate() {
    super.onCreate();
    DetailedProduct detailedProduct = this.mView.getDetailedProduct();
    ConsumptionGroup consumptionGroup = this.mView.getConsumptionGroup();
    // If either is missing, the method returns with nothing set, not even the action button's
    // visibility.
    if (detailedProduct != null && consumptionGroup != null) {
      ConsumptionGroup.Type type = consumptionGroup.getType();
      int titleResId;
      // Eight group types have a title; any other type throws IllegalArgumentException before
      // anything is shown.
      switch (type) {
        case DATA:
          titleResId = ResourceIds10.Strings.consumption_group_title_data;
          break;
        case EXTRA:
          titleResId = ResourceIds10.Strings.consumption_group_title_extra;
          break;
        case MESSAGES:
          titleResId = ResourceIds10.Strings.consumption_group_title_messages;
          break;
        case ROAMING:
          titleResId = ResourceIds10.Strings.consumption_group_title_roaming;
          break;
        case VOICE:
          titleResId = ResourceIds10.Strings.consumption_group_title_voice;
          break;
        case PREPAID:
          titleResId = ResourceIds10.Strings.consumption_group_title_prepaid;
          break;
        case TV:
          titleResId = ResourceIds10.Strings.consumption_group_title_tv;
          break;
        case UNITS:
          titleResId = ResourceIds10.Strings.consumption_group_title_units;
          break;
        default:
          throw new IllegalArgumentException("Not implemented type: ".concat(String.valueOf(type)));
      } 
      this.mView.setTitle(titleResId);
      // Same getter as detailedProduct; used only for the analytics arguments of the help buttons.
      DetailedProduct currentProduct = this.mView.getDetailedProduct();
      // The help button's display is tracked before the button is shown, and only when the
      // response exists and holds a MOBILE_DATA item. The ROAMING branch below follows the same
      // order with ROAMING_CONSUMPTION.
      if (ConsumptionGroup.Type.DATA.equals(type) && this.contextualHelpManager.getContextualHelpResponse() != null && this.contextualHelpManager.getContextualHelpResponse().getContextualHelpItem(ContextualHelpItemType.MOBILE_DATA) != null) {
        this.analyticsTracker.trackHelpButtonDisplayed(ContextualHelpItemType.MOBILE_DATA, currentProduct.getCategory().mapToAnalyticsCategory().name(), currentProduct.getSegment());
        this.mView.showMobileDataHelpButton();
      } 
      if (ConsumptionGroup.Type.ROAMING.equals(type) && this.contextualHelpManager.getContextualHelpResponse() != null && this.contextualHelpManager.getContextualHelpResponse().getContextualHelpItem(ContextualHelpItemType.ROAMING_CONSUMPTION) != null) {
        this.analyticsTracker.trackHelpButtonDisplayed(ContextualHelpItemType.ROAMING_CONSUMPTION, currentProduct.getCategory().mapToAnalyticsCategory().name(), currentProduct.getSegment());
        this.mView.showRoamingHelpButton();
      } 
      List<Consumption> list = consumptionGroup.getConsumptions();
      ConsumptionGroup.Type type1 = consumptionGroup.getType();
      // A null list and an empty list are handled alike: the label is shown with a type-specific
      // text, and addConsumptionItems below then adds no view.
      if (list == null || list.isEmpty()) {
        this.mView.setEmptyOptionsListLabelVisibility(true);
        int emptyTextResId;
        // Covers the same eight types as the title switch; any other type throws.
        switch (type1) {
          case DATA:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_data;
            break;
          case EXTRA:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_extra;
            break;
          case MESSAGES:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_messages;
            break;
          case ROAMING:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_roaming;
            break;
          case VOICE:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_voice;
            break;
          case PREPAID:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_prepaid;
            break;
          case TV:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_tv;
            break;
          case UNITS:
            emptyTextResId = ResourceIds10.Strings.consumption_group_empty_units;
            break;
          default:
            throw new IllegalArgumentException("Not implemented type: ".concat(String.valueOf(type1)));
        } 
        this.mView.setEmptyOptionsListLabelText(emptyTextResId);
      } else {
        this.mView.setEmptyOptionsListLabelVisibility(false);
      } 
      addConsumptionItems(detailedProduct, consumptionGroup);
      // The content description is set after the items are added, from the group type.
      this.mView.setupContentDescription(consumptionGroup.getType());
      // The button needs both a valid category group and the CMS switch; otherwise it is hidden
      // below.
      if (consumptionGroup.hasValidCategoryGroup() && this.serviceCmsSettingsProvider.getServiceSettings().isEnableConsumptionGroupAddonActionCta()) {
        ConsumptionGroup.Type type2 = consumptionGroup.getType();
        int actionTextResId;
        // Only five types have action text here. A PREPAID, TV or UNITS group, or any other type,
        // that passes the check above throws IllegalArgumentException.
        switch (type2) {
          case DATA:
            actionTextResId = ResourceIds10.Strings.consumption_group_action_data;
            break;
          case EXTRA:
            actionTextResId = ResourceIds10.Strings.consumption_group_action_extra;
            break;
          case MESSAGES:
            actionTextResId = ResourceIds10.Strings.consumption_group_action_messages;
            break;
          case ROAMING:
            actionTextResId = ResourceIds10.Strings.consumption_group_action_roaming;
            break;
          case VOICE:
            actionTextResId = ResourceIds10.Strings.consumption_group_action_voice;
            break;
          default:
            throw new IllegalArgumentException("Not implemented type: ".concat(String.valueOf(type2)));
        } 
        this.mView.setGroupActionButtonText(this.languageService.getTranslationString(actionTextResId));
        this.mView.setGroupActionButtonVisibility(true);
        // Returning skips the hide call that follows.
        return;
      } 
      this.mView.setGroupActionButtonVisibility(false);
    } 
  }
  
  @Override
  public final void onMobileDataHelpClick() {
    // Read at click time, so a response that arrived or vanished since onCreate is honoured.
    // Without the response, the MOBILE_DATA item or a product, the click does nothing.
    ContextualHelpResponse contextualHelpResponse = this.contextualHelpManager.getContextualHelpResponse();
    DetailedProduct detailedProduct = this.mView.getDetailedProduct();
    if (contextualHelpResponse != null && contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.MOBILE_DATA) != null && detailedProduct != null)
      this.mRouter.openContextualHelp(contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.MOBILE_DATA), ContextualHelpItemType.MOBILE_DATA, detailedProduct.getCategory().mapToAnalyticsCategory().name(), detailedProduct.getSegment()); 
  }
  
  @Override
  public final void onOpenCategoryClick() {
    // With the global advance-category flag on, the group type's value serves as the category id
    // and its translated category name as the title. Otherwise consumption details open for the
    // product, group type and UserRole.
    if (this.globalSettingsProvider.getGlobalSettings().isAdvanceCategoryEnabled()) {
      this.mRouter.openCategory(this.mView.getGroupType().getValue(), this.mView.getDetailedProduct(), this.languageService.getTranslationString(ConsumptionTypeMapper.getCategoryNameResId(this.mView.getGroupType())).toString());
      return;
    } 
    this.mRouter.openConsumptionDetails(this.mView.getDetailedProduct(), this.mView.getGroupType(), this.mView.getRequestParams());
  }
  
  @Override
  public final void onRoamingHelpClick() {
    // Mirrors onMobileDataHelpClick, using the ROAMING_CONSUMPTION item.
    ContextualHelpResponse contextualHelpResponse = this.contextualHelpManager.getContextualHelpResponse();
    DetailedProduct detailedProduct = this.mView.getDetailedProduct();
    if (contextualHelpResponse != null && contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.ROAMING_CONSUMPTION) != null && detailedProduct != null)
      this.mRouter.openContextualHelp(contextualHelpResponse.getContextualHelpItem(ContextualHelpItemType.ROAMING_CONSUMPTION), ContextualHelpItemType.ROAMING_CONSUMPTION, detailedProduct.getCategory().mapToAnalyticsCategory().name(), detailedProduct.getSegment()); 
  }
}
