/*
 * Static setters that write a TimeRuleDetailsActivity's mHgwDataManager and mBuilder fields
 * directly; each touches only its own field, so the order of the two calls does not matter.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;

import com.meldalio.oneapp.homegateway.components.timerules.timeruledetail.TimeRuleDetailsActivity;
import dagger.MembersInjector;

public final class TimeRuleDetailsActivity_MembersInjector {

    public static void injectHgwDataManager(TimeRuleDetailsActivity instance, IHgwDataManager hgwDataManager) {
        instance.mHgwDataManager = hgwDataManager;
    }

    public static void injectBuilder(TimeRuleDetailsActivity instance, BuilderComponent builder) {
        instance.mBuilder = builder;
    }

}
