/*
 * Opens the services list for a label and service type, started for result under request code
 * 1234. mContext must be a BaseActivity or the cast fails.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.base.BaseActivity;

public final class ServiceRouter4 extends BaseRouter implements CompanyServicesContract.Router
{
    protected ServiceBuilder builder;

    public ServiceRouter4(Context context, ServiceBuilder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public final void openServiceCount(String label, B2bServiceType serviceType) {
        ((BaseActivity)this.mContext).startActivityForResult(ServiceBuilder.createServicesIntent(this.mContext, label, serviceType), 1234);
    }
}
