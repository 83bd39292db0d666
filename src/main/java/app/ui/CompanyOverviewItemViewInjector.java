/*
 * Each static method writes one dependency directly into a CompanyOverviewItemView field: a
 * ScreenFactory2 into mServiceBuilder and a ViewPool into mCompanyOverviewViewPool. Nothing is
 * checked, so null is stored as given.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.listitems.CompanyOverviewItemView;

import dagger.MembersInjector;

@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public final class CompanyOverviewItemViewInjector {
    public static void injectServiceBuilder(CompanyOverviewItemView companyOverviewItemView, ScreenFactory2 screenFactory2) {
        companyOverviewItemView.mServiceBuilder = screenFactory2;
    }

    public static void injectViewPool(CompanyOverviewItemView companyOverviewItemView, ViewPool viewPool) {
        companyOverviewItemView.mCompanyOverviewViewPool = viewPool;
    }
}
