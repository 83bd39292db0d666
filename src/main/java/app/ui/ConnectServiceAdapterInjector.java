/*
 * Writes a ServiceBuilder straight into an existing ConnectServiceAdapter's mServiceBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.connectservice.ConnectServiceAdapter;
import dagger.MembersInjector;

public final class ConnectServiceAdapterInjector {

    public static void injectServiceBuilder(ConnectServiceAdapter adapter, ServiceBuilder serviceBuilder) {
        adapter.mServiceBuilder = serviceBuilder;
    }
}
