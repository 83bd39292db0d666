/*
 * Opens the services page: the static ServiceBuilder.createServicesIntent builds an intent from
 * the inherited context, the company id and the fixed B2B_ICT service type, and the context starts
 * it.
 */
package app.ui;

import android.content.Context;

import app.ui.CompanyServicesContract2.CompanyServicesRouter;

@SuppressWarnings("WeakerAccess")
public final class CompanyServicesRouterImpl extends BaseRouter implements CompanyServicesRouter {

    protected ServiceBuilder navigator;

    public CompanyServicesRouterImpl(Context context, ServiceBuilder serviceBuilder) {
        super(context);
        this.navigator = serviceBuilder;
    }

    @Override
    public final void openServicePage(String companyId) {
        this.mContext.startActivity(ServiceBuilder.createServicesIntent(this.mContext, companyId, B2bServiceType.B2B_ICT));
    }
}
