/*
 * Runs the seamless addon activation screen. Typed getters hand the presenter the addon and
 * service details passed in as intent string extras. Several values are parsed on the way, with
 * fallbacks on bad input: the category into an AssetCategory, the price into a double and the
 * charge period into an enum. The service id can be written back into the intent, and
 * logScreenName stores an analytics event naming the service.
 */
package com.meldalio.oneapp.service.components.addon.semlessactivateaddon;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.Price;

import app.ui.AnalyticsEvent;
import app.ui.AssetCategory;
import app.ui.ChargePeriod;
import app.ui.ComponentProvider;
import app.ui.CryptoHelper;
import app.ui.DateFormatUtil;
import app.ui.Environment;
import javax.inject.Inject;
import java.util.Locale;
import app.ui.Logger;
import app.ui.Named;
import app.ui.ProfileMapper;
import app.R;
import app.ui.ScreenFactory2;
import app.SeamlessActivateAddonContract;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServiceTypeEnum;

public class SeamlessActivateAddonActivity extends BaseActivity<SeamlessActivateAddonContract.SeamlessActivateAddonPresenter> implements SeamlessActivateAddonContract.SeamlessActivateAddonView {
    @Inject
    public DateFormatUtil mDateFormatUtil;
    @Inject
    public Environment mEnvironment;
    @Inject
    public ScreenFactory2 mBuilder;
    @Named(value = "CoreCipherTool")
    @Inject
    public CryptoHelper mCipherTool;

    public SeamlessActivateAddonActivity() {
    }

    @Override
    public void setView() {
        this.setContentView(R.layout.activity_seamless_activate_addon);
    }

    /**
     * Injects this activity's fields, then casts mBuilder to ServiceBuilder to build the
     * presenter. The cast throws if the injected ScreenFactory2 is a different implementation.
     */
    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).process(this);
        ((ServiceBuilder) this.mBuilder).buildSeamlessActivateAddon(this);
    }

    @Override
    public final String getServiceId() {
        return this.getIntent().getStringExtra("serviceId");
    }

    @Override
    public final AssetCategory getServiceCategory() {
        String serviceCategory = this.getIntent().getStringExtra("serviceCategory");
        ServiceTypeEnum serviceType;
        try {
            // An unknown category name finishes the activity, but the method still returns and
            // passes null to ProfileMapper.toProductType.
            serviceType = ServiceTypeEnum.valueOf(serviceCategory);
        } catch (IllegalArgumentException e) {
            this.finish();
            serviceType = null;
        }

        return ProfileMapper.toProductType(serviceType);
    }

    @Override
    public final String getAddonId() {
        return this.getIntent().getStringExtra("addonId");
    }

    @Override
    public final String getAddonName() {
        return this.getIntent().getStringExtra("addonName");
    }

    @Override
    public final double getAddonPrice() {
        try {
            // A price that is not a number, such as "abc", is logged and read as 0.0, while "12.5"
            // gives 12.5.
            return Double.parseDouble(this.getIntent().getStringExtra("addonPrice"));
        } catch (NumberFormatException e) {
            Logger.logError(e);
            return 0.0D;
        }
    }

    @Override
    public final String getAddonCurrency() {
        return this.getIntent().getStringExtra("addonCurrency");
    }

    @Override
    public final ChargePeriod getRecurringChargePeriod() {
        if (this.getIntent().getStringExtra("recurringChargePeriod") != null) {
            try {
                // Uppercasing with Locale.ROOT keeps the lookup independent of the device locale.
                // A name that matches no ChargePeriod yields null, the same as a missing extra.
                return ChargePeriod.valueOf(this.getIntent().getStringExtra("recurringChargePeriod").toUpperCase(Locale.ROOT));
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        return null;
    }

    @Override
    public final String getRecurringChargeDuration() {
        return this.getIntent().getStringExtra("recurringChargeDuration");
    }

    @Override
    public final Price getPrice() {
        // Goes through getAddonPrice, so an unparsable price becomes a zero-valued Price in the
        // addon currency.
        return new Price(getAddonPrice(), getIntent().getStringExtra("addonCurrency"));
    }

    @Override
    public final boolean isPointsCurrency() {
        // Matches only the exact lowercase text points.
        return this.getIntent().getStringExtra("addonCurrency").equals("points");
    }

    @Override
    public final void setServiceId(String serviceId) {
        // Writing the value back into the intent makes later getServiceId calls return it.
        this.getIntent().putExtra("serviceId", serviceId);
    }

    @Override
    public final boolean isDeepLinkFlag() {
        return this.getIntent().getBooleanExtra("is_deep_link_flag", false);
    }

    @Override
    public void logScreenName() {
        AnalyticsEvent event = new AnalyticsEvent();
        // Calls getServiceCategory, so a bad category extra also finishes the activity here.
        String serviceName = ProfileMapper.toProductTypeName(this.getServiceCategory());
        event.properties.put("service", serviceName);
        this.mLazyLoadAnalyticsUtil.get().store(this, event);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before the presenter is told.
        super.onBackPressed();
        this.mPresenter.onBackPressed();
    }
}
