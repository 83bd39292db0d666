/*
 * Dagger factory for ServiceActionListener. get() reads a DashboardUIManager from its provider,
 * passes it to DashboardModule.provideServiceActionListener, and throws NullPointerException on a
 * null result. The listener is built on whatever UI manager that provider yields. This class
 * caches nothing, so the module is asked for a listener on every get().
 */
package app.ui;

import com.meldalio.oneapp.dashboard.di.DashboardModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardScreenFactory implements Factory<ServiceActionListener> {
    private final DashboardModule dashboardModule;
    private final Provider<DashboardUIManager> dashboardUIManagerProvider;

    private DashboardScreenFactory(DashboardModule dashboardModule, Provider<DashboardUIManager> dashboardUIManagerProvider) {
        this.dashboardModule = dashboardModule;
        this.dashboardUIManagerProvider = dashboardUIManagerProvider;
    }

    @Override
    public final ServiceActionListener get() {
        ServiceActionListener serviceActionListener = dashboardModule.provideServiceActionListener(dashboardUIManagerProvider.get());
        if (serviceActionListener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return serviceActionListener;
    }

    public static Factory<ServiceActionListener> create(DashboardModule dashboardModule, Provider<DashboardUIManager> dashboardUIManagerProvider) {
        return new DashboardScreenFactory(dashboardModule, dashboardUIManagerProvider);
    }
}
