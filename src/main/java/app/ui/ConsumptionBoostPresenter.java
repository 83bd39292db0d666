/*
 * Presents one consumption row that can offer a boost. It overrides the per-consumption hooks of
 * BaseConsumptionPresenter to give the row a fixed boost accent colour, show the remaining amount
 * with its translated unit, mark the row unlimited from its maximum, and decide whether the action
 * button appears. That decision combines the group type, the consumption's boost action and
 * expiry, and the top-up payment setting held in paymentSettings. When the button shows,
 * actionType becomes BOOST.
 */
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

public final class ConsumptionBoostPresenter extends BaseConsumptionPresenter {
  /**
   * Read only for the top-up payment switch in setActionButtonForConsumption.
   */
  protected IPaymentSettings paymentSettings;
  
  public ConsumptionBoostPresenter(ConsumptionContract.ConsumptionView view, ConsumptionContract.ConsumptionRouter router, Translator translator, EventTracker eventTracker, IGlobalSettingsProvider globalSettingsProvider, IPaymentSettings paymentSettings, CryptoHelper cryptoHelper, Sha256Hasher sha256Hasher, IServiceCmsSettingsProvider serviceCmsSettingsProvider) {
    super(view, router, translator, eventTracker, globalSettingsProvider, cryptoHelper, sha256Hasher, serviceCmsSettingsProvider);
    this.paymentSettings = paymentSettings;
  }
  
  @Override
  public final void onCreate() {
    super.onCreate();
  }
  
  @Override
  protected final void setAccentColorForConsumption(Consumption consumption) {
    this.mView.setAccentColor(ResourceIds10.Color2.boost_accent);
  }
  
  @Override
  protected final void setActionButtonForConsumption(ConsumptionGroup.Type groupType, Consumption consumption, Product product, UserRole userRole) {
    boolean showBoost = false;
    // The label is set from the group's category name whether or not the button ends up visible.
    this.mView.setActionButtonText(this.languageService.getTranslationString(ConsumptionTypeMapper.getCategoryNameResId(groupType)));
    int daysLeft;
    if (consumption.getValidUntil() != null) {
      // Whole days from now to expiry, e.g. 3 for a date three days ahead. A past date gives a
      // negative count, which also passes the under-7 test. A missing date becomes
      // Integer.MAX_VALUE, so only an ACTIVE boost action can qualify.
      daysLeft = Days.daysBetween(DateTime.now(), consumption.getValidUntil()).getDays();
    } else {
      daysLeft = Integer.MAX_VALUE;
    } 
    if (groupType != ConsumptionGroup.Type.PREPAID && (consumption.getBoostAction() == BoostAction.ACTIVE || daysLeft < 7) && !this.paymentSettings.getTopupPaymentMethods().isTopUpPaymentMethodDisabled())
      showBoost = true; 
    // When the button stays hidden, actionType keeps whatever value it already had.
    if (showBoost)
      this.actionType = ConsumptionContract.ConsumptionActionType.BOOST; 
    this.mView.setActionButtonVisibility(showBoost);
  }
  
  @Override
  protected final void setCurrentValueForConsumption(Consumption consumption) {
    this.mView.setCurrentValue(consumption.getRemaining().getOnlyValue(), consumption.getRemaining().getOnlyUnit(this.languageService));
  }
  
  @Override
  protected final void setLastUpdateVisibilityForConsumption(boolean visible) {
    applyLastUpdateVisibility(visible);
  }
  
  @Override
  protected final void setTypeForConsumption(Consumption consumption) {
    boolean unlimited;
    ConsumptionContract.ConsumptionView consumptionView = this.mView;
    if (consumption.getMax() != null && consumption.getMax().isUnlimited()) {
      unlimited = true;
    } else {
      unlimited = false;
    } 
    consumptionView.setType(1, unlimited);
  }
}
