package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;
import com.meldalio.oneapp.service.data.entities.service.BoostAction;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * A consumption row that offers a boost action and always uses the boost accent color.
 */
public final class ConsumptionBoostPresenter extends BaseConsumptionPresenter {
  protected IPaymentSettings paymentSettings;
  
  public ConsumptionBoostPresenter(ConsumptionContract.ConsumptionView paramConsumptionView, ConsumptionContract.ConsumptionRouter paramConsumptionRouter, Translator paramTranslator, EventTracker paramEventTracker, IGlobalSettingsProvider paramIGlobalSettingsProvider, IPaymentSettings paramIPaymentSettings, CryptoHelper paramCryptoHelper, Sha256Hasher paramSha256Hasher, IServiceCmsSettingsProvider paramIServiceCmsSettingsProvider) {
    super(paramConsumptionView, paramConsumptionRouter, paramTranslator, paramEventTracker, paramIGlobalSettingsProvider, paramCryptoHelper, paramSha256Hasher, paramIServiceCmsSettingsProvider);
    this.paymentSettings = paramIPaymentSettings;
  }
  
  @Override
  public final void onCreate() {
    super.onCreate();
  }
  
  @Override
  protected final void setAccentColorForConsumption(Consumption paramConsumption) {
    this.mView.setAccentColor(ResourceIds10.Color2.boost_accent);
  }
  
  @Override
  protected final void setActionButtonForConsumption(ConsumptionGroup.Type paramType, Consumption paramConsumption, Product paramProduct, UserRole paramUserRole) {
    boolean showBoost = false;
    this.mView.setActionButtonText(this.languageService.getTranslationString(ConsumptionTypeMapper.getCategoryNameResId(paramType)));
    int daysLeft;
    // Whole days from now until expiry. It is negative once expired, and a missing expiry counts
    // as never close.
    if (paramConsumption.getValidUntil() != null) {
      daysLeft = Days.daysBetween(DateTime.now(), paramConsumption.getValidUntil()).getDays();
    } else {
      daysLeft = Integer.MAX_VALUE;
    } 
    // Boost shows for non-PREPAID groups that are either already ACTIVE or within 6 days of
    // expiry, provided top-up payment is enabled. Example: expiry in 3 days gives 3, which is
    // below 7; expiry in 10 days gives 10, which is not.
    if (paramType != ConsumptionGroup.Type.PREPAID && (paramConsumption.getBoostAction() == BoostAction.ACTIVE || daysLeft < 7) && !this.paymentSettings.getTopupPaymentMethods().isTopUpPaymentMethodDisabled())
      showBoost = true; 
    // actionType is only assigned when the button is shown; otherwise it is left unchanged.
    if (showBoost)
      this.actionType = ConsumptionContract.ConsumptionActionType.BOOST; 
    this.mView.setActionButtonVisibility(showBoost);
  }
  
  @Override
  protected final void setCurrentValueForConsumption(Consumption paramConsumption) {
    this.mView.setCurrentValue(paramConsumption.getRemaining().getOnlyValue(), paramConsumption.getRemaining().getOnlyUnit(this.languageService));
  }
  
  @Override
  protected final void setLastUpdateVisibilityForConsumption(boolean paramBoolean) {
    applyLastUpdateVisibility(paramBoolean);
  }
  
  /**
   * The flag is true only when a max exists and is unlimited, so a null max counts as limited.
   */
  @Override
  protected final void setTypeForConsumption(Consumption paramConsumption) {
    boolean unlimited;
    ConsumptionContract.ConsumptionView consumptionView = this.mView;
    if (paramConsumption.getMax() != null && paramConsumption.getMax().isUnlimited()) {
      unlimited = true;
    } else {
      unlimited = false;
    } 
    consumptionView.setType(1, unlimited);
  }
}
