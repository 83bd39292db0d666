package app.ui;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens the contract prolongation's plan list for a service (ContractProlongationNavigator).
 */
public interface ContractPlanBuilder {

    /**
     * @param monthlyAmount the service's current monthly fee, or null when it has none
     */
    Intent provideContractPlanListScreen(Context context, String id, Serializable serviceCategory, String planName,
            Double monthlyAmount, boolean isFromDeeplink);
}
