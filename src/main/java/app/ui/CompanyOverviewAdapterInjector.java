/*
 * Static setters that write a ServiceBuilder and a ViewPool straight into a
 * CompanyOverviewAdapter's fields, with no checks, as injected members.
 */
package app.ui;

import com.meldalio.oneapp.service.components.dashboard.companyoverview.CompanyOverviewAdapter;
import dagger.MembersInjector;

public final class CompanyOverviewAdapterInjector
{
    public static void injectServiceBuilder(CompanyOverviewAdapter adapter, ServiceBuilder serviceBuilder) {
        adapter.mServiceBuilder = serviceBuilder;
    }

    public static void injectViewPool(CompanyOverviewAdapter adapter, ViewPool viewPool) {
        adapter.mCompanyOverviewViewPool = viewPool;
    }
}
