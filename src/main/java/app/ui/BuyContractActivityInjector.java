/*
 * Assigns a navigator directly to a BuyContractActivity's mBuilder field, for callers that create
 * the navigator themselves.
 */
package app.ui;

import com.meldalio.oneapp.cmd.contractprolongation.components.buycontract.BuyContractActivity;
import dagger.MembersInjector;

public final class BuyContractActivityInjector {
    public static void injectBuilder(BuyContractActivity instance, ContractProlongationNavigator builder) {
        instance.mBuilder = builder;
    }
}
