/*
 * Opens the company page: the static ServiceBuilder.createCompanyIntent builds an intent from the
 * inherited context and the given company id, and that context starts it as an Activity.
 */
package app.ui;

import android.content.Context;

import app.ui.CompanyOverviewContract.CompanyOverviewRouter;

@SuppressWarnings("WeakerAccess")
public final class CompanyOverviewRouterImpl extends BaseRouter implements CompanyOverviewRouter {

    protected ServiceBuilder navigator;

    public CompanyOverviewRouterImpl(Context context, ServiceBuilder serviceBuilder) {
        super(context);
        this.navigator = serviceBuilder;
    }

    @Override
    public final void openCompanyPage(String companyId) {
        this.mContext.startActivity(ServiceBuilder.createCompanyIntent(this.mContext, companyId));
    }
}
