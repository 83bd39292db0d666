/*
 * A success screen that serves as its own tariff-upgrade presenter contract, reading the current
 * and selected offer plans, the product, a text value and the expected completion date back from
 * extras of the Intent that started it. Each getter looks up one private EXTRA_ key, and a missing
 * extra comes back as null. initPresenter must run before any injected member is used: it passes
 * the activity to the ServiceComponent from ComponentProvider, then has mBuilder inject it as the
 * presenter contract.
 */
package com.meldalio.oneapp.service.components.tariffupgradesuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import app.ui.ComponentProvider;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponent;
import javax.inject.Inject;
import app.ui.TariffPlanUpgradeContract;
import app.ui.TariffPlanUpgradeEvent;

import org.joda.time.DateTime;

public class TariffUpgradeSuccessActivity extends BaseSuccessActivity<TariffPlanUpgradeEvent> implements TariffPlanUpgradeContract.TariffPlanUpgradePresenterContract
{
    /**
     * Keys must match the ones used when the Intent is built; a changed string makes the matching
     * getter return null.
     */
    private static final String EXTRA_NEXT_PLAN = "TariffUpgradeSuccessActivity.EXTRA_NEXT_PLAN";
    private static final String EXTRA_CURRENT_PLAN = "TariffUpgradeSuccessActivity.EXTRA_CURRENT_PLAN";
    private static final String EXTRA_PHONE_NUMBER = "TariffUpgradeSuccessActivity.EXTRA_PHONE_NUMBER";
    private static final String EXTRA_EXPECTED_COMPLETION_DATE = "TariffUpgradeSuccessActivity.EXTRA_EXPECTED_COMPLETION_DATE";
    private static final String EXTRA_PRODUCT = "TariffUpgradeSuccessActivity.EXTRA_PRODUCT";
    
    @Inject
    public ServiceBuilder mBuilder;
    
    @Override
    public void initPresenter()
    {
        ServiceComponent serviceComponent = (ServiceComponent) ComponentProvider.get();
        serviceComponent.show(this);
        mBuilder.inject((TariffPlanUpgradeContract.TariffPlanUpgradePresenterContract) this);
    }
    
    @Override
    public final String getPlanName()
    {
        // Returns the string stored under EXTRA_PHONE_NUMBER, or null when the Intent carries no
        // such extra.
        return this.getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
    }
    
    @Override
    public final OfferPlan getCurrentPlan()
    {
        // A null extra stays null through the cast; an extra of another Serializable type throws
        // ClassCastException here.
        return (OfferPlan) this.getIntent().getSerializableExtra(EXTRA_CURRENT_PLAN);
    }
    
    @Override
    public final OfferPlan getSelectedPlan()
    {
        return (OfferPlan) this.getIntent().getSerializableExtra(EXTRA_NEXT_PLAN);
    }
    
    @Override
    public final DateTime getStartDate()
    {
        // The extra is looked up twice, and an absent date gives null on both branches.
        if(this.getIntent().getSerializableExtra(EXTRA_EXPECTED_COMPLETION_DATE) != null)
        {
            return (DateTime) this.getIntent().getSerializableExtra(EXTRA_EXPECTED_COMPLETION_DATE);
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public final Product getProduct()
    {
        // The cast is to DetailedProduct, so an extra holding any other Product subtype throws
        // ClassCastException.
        return (DetailedProduct) this.getIntent().getSerializableExtra(EXTRA_PRODUCT);
    }
}
