/*
 * Dagger injection helper that sets the tariff change detail activity's mServiceBuilder field to
 * the supplied ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity;
import dagger.MembersInjector;

public final class TariffChangeDetailActivityMembersInjector {
    public static void injectMServiceBuilder(TariffChangeDetailActivity tariffChangeDetailActivity, ServiceBuilder serviceBuilder) {
        tariffChangeDetailActivity.mServiceBuilder = serviceBuilder;
    }
}
