/*
 * Dagger injection helper that assigns the given ScreenFactory2 builder to the tariff change
 * summary activity's mBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryActivity;
import dagger.MembersInjector;

public final class TariffChangeSummaryActivityMembersInjector {
    public static void injectMBuilder(TariffChangeSummaryActivity tariffChangeSummaryActivity, ScreenFactory2 screenFactory2) {
        tariffChangeSummaryActivity.mBuilder = screenFactory2;
    }
}
