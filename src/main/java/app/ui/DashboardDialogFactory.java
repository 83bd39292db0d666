/*
 * Dagger factory for DialogProvider. get() reads a DashboardViewModel from its provider and passes
 * it to DashboardModule.provideDialogProvider, and a null from the module becomes a
 * NullPointerException. The view model is read inside get(), so each dialog provider request also
 * makes a view model request, whose scoping is set by that provider and not here.
 */
package app.ui;

import com.meldalio.oneapp.dashboard.di.DashboardModule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardDialogFactory implements Factory<DialogProvider> {
    private final DashboardModule dashboardModule;
    private final Provider<DashboardViewModel> dashboardViewModelProvider;

    private DashboardDialogFactory(DashboardModule dashboardModule, Provider<DashboardViewModel> dashboardViewModelProvider) {
        this.dashboardModule = dashboardModule;
        this.dashboardViewModelProvider = dashboardViewModelProvider;
    }

    @Override
    public final DialogProvider get() {
        DialogProvider dialogProvider = dashboardModule.provideDialogProvider(dashboardViewModelProvider.get());
        if (dialogProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dialogProvider;
    }

    public static Factory<DialogProvider> create(DashboardModule dashboardModule, Provider<DashboardViewModel> dashboardViewModelProvider) {
        return new DashboardDialogFactory(dashboardModule, dashboardViewModelProvider);
    }
}
