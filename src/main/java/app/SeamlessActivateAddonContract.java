package app;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.Price;

import app.ui.AssetCategory;
import app.ui.ChargePeriod;
import app.ui.PasscodeScreenView;

/**
 * The one-step activation of an add-on of a service (opened from a deep link or an offer): the
 * add-on and its price come with the screen; the activation is ordered at once.
 */
public final class SeamlessActivateAddonContract {

    public interface SeamlessActivateAddonView {
        Context getViewContext();

        String getServiceId();

        void setServiceId(String serviceId);

        AssetCategory getServiceCategory();

        String getAddonId();

        String getAddonName();

        double getAddonPrice();

        String getAddonCurrency();

        Price getPrice();

        boolean isPointsCurrency();

        ChargePeriod getRecurringChargePeriod();

        String getRecurringChargeDuration();

        boolean isDeepLinkFlag();

        void finish();
    }

    public interface SeamlessActivateAddonPresenter extends PasscodeScreenView {
        /** Leaving the screen drops the activation while it is still being ordered. */
        void onBackPressed();
    }
}
