/*
 * Supplies the addon purchase flow's routing answers to the payment screen: the flow type, the
 * payment mode and the card countries allowed. Once a payment is recorded, it opens the result
 * screen and closes the current one. The context and settings come from the base router through
 * the constructor.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.ui.BuyAddonContract.AddonPaymentMethodView;
import app.ui.PaymentFlowContract.FlowConfig.FlowType;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

import java.util.ArrayList;

public final class AddonPaymentNavigator extends BasePaymentRouter implements AddonPaymentMethodView {
    public AddonPaymentNavigator(Context context, PaymentAttacher paymentAttacher, IntentFactory intentFactory, IPaymentSettings iPaymentSettings) {
        super(context, iPaymentSettings, paymentAttacher, intentFactory);
    }

    @Override
    public final void recordPayment(PaymentMethodType paymentMethodType, String str, String str2, String str3, String str4, String str5, String str6, String str7, LoyaltyPointsWrapper loyaltyPointsWrapper) {
        Context context = this.mContext;
        // The base router's preparation step runs before the new screen starts. mContext must be
        // an Activity, because it is cast and finished right after, which removes this screen from
        // the back stack.
        prepareForNavigation();
        context.startActivity(PaymentAttacher.createIntent(this.mContext, paymentMethodType, str, str2, str3, str4, str5, str6, str7, loyaltyPointsWrapper));
        ((Activity) this.mContext).finish();
    }

    @Override
    public final ArrayList<String> getAllowedCountriesCards() {
        ArrayList<String> arrayList = new ArrayList<>();
        // If the settings have no addon methods or no card-processor settings, this returns an
        // empty list instead of failing. Otherwise it returns the settings' own list as is.
        if (getSettings().getAddonPaymentMethods() == null || getSettings().getAddonPaymentMethods().getBraintree() == null) {
            return arrayList;
        }
        return getSettings().getAddonPaymentMethods().getBraintree().getAllowedCountriesCards();
    }

    @Override
    public final FlowType getFlowType() {
        return FlowType.ADDON;
    }

    @Override
    public final String getPaymentMode() {
        // PaymentProviderPresenter matches this same text to load providers for the selected
        // profile.
        return "upfrontPayment,recurringPayment";
    }
}
