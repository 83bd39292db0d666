/*
 * Member-injection helper that assigns the given ServiceBuilder to the adapter's mServiceBuilder
 * field, with no checks.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.primaryservice.PrimaryServiceAdapter;
import dagger.MembersInjector;

public final class PrimaryServiceInjector {
    public static void injectServiceBuilder(PrimaryServiceAdapter primaryServiceAdapter, ServiceBuilder serviceBuilder) {
        primaryServiceAdapter.mServiceBuilder = serviceBuilder;
    }
}
