package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.service.data.entities.service.BoostAction;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionLevel;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ConsumptionItem;

import org.joda.time.format.DateTimeFormat;

/**
 * Fills one consumption row from the consumption, group type, product and request params its view
 * supplies, and answers the row's clicks. This is the default presenter of a row; subclasses
 * change the value, type, accent color, last-update line and action button through the
 * ...ForConsumption hooks.
 */
public class BaseConsumptionPresenter extends BasePresenter3<ConsumptionContract.ConsumptionView, ConsumptionContract.ConsumptionRouter, BaseInteractor> implements ConsumptionContract.ConsumptionPresenterContract {
  protected Translator languageService;
  
  protected EventTracker eventTracker;
  
  protected IGlobalSettingsProvider globalSettingsProvider;
  
  protected CryptoHelper cryptoHelper;
  
  protected Sha256Hasher hasher;
  
  protected IServiceCmsSettingsProvider serviceCmsSettingsProvider;
  
  /** What the row's action button does; MANAGE until a subclass shows a boost button. */
  protected ConsumptionContract.ConsumptionActionType actionType = ConsumptionContract.ConsumptionActionType.MANAGE;
  
  public BaseConsumptionPresenter(ConsumptionContract.ConsumptionView view, ConsumptionContract.ConsumptionRouter router, Translator translator, EventTracker eventTracker, IGlobalSettingsProvider globalSettingsProvider, CryptoHelper cryptoHelper, Sha256Hasher sha256Hasher, IServiceCmsSettingsProvider serviceCmsSettingsProvider) {
    super(view, router);
    this.languageService = translator;
    this.eventTracker = eventTracker;
    this.globalSettingsProvider = globalSettingsProvider;
    this.cryptoHelper = cryptoHelper;
    this.hasher = sha256Hasher;
    this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
  }
  
  @Override
  public void onCreate() {
    super.onCreate();
    refresh();
  }
  
  /**
   * Writes the whole row again from what the view supplies now. A view without a consumption is
   * left as it is.
   */
  public void refresh() {
    Consumption consumption = this.mView.getConsumption();
    if (consumption == null)
      return; 
    this.mView.setTitle(consumption.getName());
    setTypeForConsumption(consumption);
    boolean unlimited = consumption.getMax() != null && consumption.getMax().isUnlimited();
    this.mView.setUnlimited(unlimited);
    if (!unlimited) {
      setCurrentValueForConsumption(consumption);
      ConsumptionItem max = consumption.getMax();
      this.mView.setMaxValueWithoutDelimiter(max != null ? max.getFormattedValue(this.languageService) : null);
      // The bar shows what is left; a missing percentage leaves it empty.
      float fill = consumption.getRemainingPercentage() != null ? consumption.getRemainingPercentage() / 100.0F : 0.0F;
      this.mView.setProgress(fill, !consumption.isStopConsumptionAnimation());
    } 
    setAccentColorForConsumption(consumption);
    // The last-update line tells until when the counter is valid; without an expiry it is hidden.
    if (consumption.getValidUntil() != null) {
      String date = DateTimeFormat.forPattern(this.languageService.getTranslationString(ResourceIds10.StringIds.EXPIRY_DATE_LABEL)).print(consumption.getValidUntil());
      this.mView.setLastUpdateExpiryAndRefill(this.languageService.getFormattedTranslation(ResourceIds10.StringIds.EXPIRES_ON_DATE, date));
    } 
    setLastUpdateVisibilityForConsumption(consumption.getValidUntil() != null);
    setActionButtonForConsumption(this.mView.getGroupType(), consumption, this.mView.getProduct(), this.mView.getRequestParams());
    this.mView.setBoostEnabled(isBoostAvailable());
    this.mView.setupROR();
  }
  
  /** A row of the roaming group, or a counter the backend puts there, counts as roaming. */
  public boolean isRoamingActive() {
    Consumption consumption = this.mView.getConsumption();
    return this.mView.getGroupType() == ConsumptionGroup.Type.ROAMING || (consumption != null && consumption.getConsumptionGroupType() == ConsumptionGroup.Type.ROAMING);
  }
  
  /** Boost needs a view that allows it and a counter the backend marks as boostable. */
  @Override
  public boolean isBoostAvailable() {
    Consumption consumption = this.mView.getConsumption();
    return this.mView.isBoostAllowed() && consumption != null && consumption.getBoostAction() == BoostAction.ACTIVE;
  }
  
  /** The action button does what setActionButtonForConsumption last chose. */
  public void onActionClicked() {
    if (this.actionType == ConsumptionContract.ConsumptionActionType.BOOST) {
      onBoostClick();
    } else {
      onManageClick();
    } 
  }
  
  /** Boosting opens the offers of the row's group type on their own screen. */
  @Override
  public void onBoostClick() {
    this.mRouter.openOfferList(this.mView.getProduct(), this.mView.getGroupType(), this.mView.getRequestParams(), true);
  }
  
  /**
   * With the global advance-category flag on, the category of the group type opens; otherwise the
   * offers of the group type, in a bottom sheet.
   */
  @Override
  public void onManageClick() {
    ConsumptionGroup.Type type = this.mView.getGroupType();
    if (type != null && this.globalSettingsProvider.getGlobalSettings().isAdvanceCategoryEnabled()) {
      this.mRouter.openCategoryOffers(type.getValue(), this.mView.getProduct(), this.languageService.getTranslationString(ConsumptionTypeMapper.getCategoryNameResId(type)), true);
      return;
    } 
    this.mRouter.openOfferList(this.mView.getProduct(), type, this.mView.getRequestParams(), false);
  }
  
  @Override
  public void onDetailsClick() {
    Consumption consumption = this.mView.getConsumption();
    this.mRouter.openConsumptionDetails(consumption != null ? consumption.getName() : null, this.mView.getProduct(), this.mView.getGroupType(), consumption, this.mView.getRequestParams());
  }
  
  /** The transfer button opens the data transfers of the row's product and counter. */
  public void onTransferDataClicked() {
    this.mRouter.openTransferData(this.mView.getProduct(), this.mView.getGroupType(), this.mView.getConsumption(), this.mView.getRequestParams());
  }
  
  @Override
  public void onFreeAddonClick(ExtraData extraData, Product product, UserRole userRole) {
    this.mRouter.openFreeAddon(product, userRole, extraData);
  }
  
  /** A LOW counter is shown in the boost accent, any other in the default accent. */
  protected void setAccentColorForConsumption(Consumption consumption) {
    this.mView.setAccentColor(consumption.getLevel() == ConsumptionLevel.LOW ? ResourceIds10.Color2.boost_accent : ResourceIds.Color2.ACCENT);
  }
  
  /** The default row manages its group type's offers when the CMS offers add-ons on rows. */
  protected void setActionButtonForConsumption(ConsumptionGroup.Type groupType, Consumption consumption, Product product, UserRole userRole) {
    boolean visible = groupType != null && groupType != ConsumptionGroup.Type.PREPAID && this.serviceCmsSettingsProvider.getServiceSettings().isEnableConsumptionGroupAddonActionCta();
    if (visible)
      this.mView.setActionButtonText(this.languageService.getTranslationString(ConsumptionTypeMapper.getCategoryNameResId(groupType))); 
    this.actionType = ConsumptionContract.ConsumptionActionType.MANAGE;
    this.mView.setActionButtonVisibility(visible);
  }
  
  /** A name-and-value counter shows what is used, a progress counter what is left. */
  protected void setCurrentValueForConsumption(Consumption consumption) {
    ConsumptionItem item = consumption.getType() == Consumption.Type.NAME_AND_VALUE ? consumption.getUsed() : consumption.getRemaining();
    if (item != null)
      this.mView.setCurrentValue(item.getOnlyValue(), item.getOnlyUnit(this.languageService)); 
  }
  
  protected void setLastUpdateVisibilityForConsumption(boolean visible) {
    applyLastUpdateVisibility(visible);
  }
  
  /** A name-and-value counter has no bar (type 0), a progress counter has one (type 2). */
  protected void setTypeForConsumption(Consumption consumption) {
    this.mView.setType(consumption.getType() == Consumption.Type.NAME_AND_VALUE ? 0 : 2, false);
  }
  
  protected final void applyLastUpdateVisibility(boolean visible) {
    this.mView.setLastUpdateVisibility(visible);
  }
}
