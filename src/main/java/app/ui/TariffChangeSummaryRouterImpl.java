package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.service.components.tariffupgradesuccess.TariffUpgradeSuccessActivity;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import org.joda.time.DateTime;

/**
 * Router of the tariff change summary: a sent change opens the tariff upgrade success screen, with
 * each value under the extra its getter reads.
 */
public final class TariffChangeSummaryRouterImpl extends BaseRouter implements TariffChangeSummaryContracts.TariffChangeSummaryRouter {

    public TariffChangeSummaryRouterImpl(Context context) {
        super(context);
    }

    @Override
    public void showChangeConfirmation(String phoneNumber, OfferPlan currentPlan, OfferPlan newPlan, DateTime startDate,
                                       DetailedProduct product) {
        Intent intent = new Intent(mContext, TariffUpgradeSuccessActivity.class);
        // TariffUpgradeSuccessActivity reads the plan name from the phone number extra.
        intent.putExtra("TariffUpgradeSuccessActivity.EXTRA_PHONE_NUMBER", phoneNumber);
        intent.putExtra("TariffUpgradeSuccessActivity.EXTRA_NEXT_PLAN", newPlan);
        intent.putExtra("TariffUpgradeSuccessActivity.EXTRA_CURRENT_PLAN", currentPlan);
        intent.putExtra("TariffUpgradeSuccessActivity.EXTRA_EXPECTED_COMPLETION_DATE", startDate);
        intent.putExtra("TariffUpgradeSuccessActivity.EXTRA_PRODUCT", product);
        startActivityAndFinish(intent);
    }
}
