/*
 * Builds the company details section views through ServiceBuilder's static factories. Each method
 * passes the router's context and the given data straight through, except that contacts are
 * narrowed to one.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.core.data.entity.AdminContactInformation;
import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

import java.util.List;

public final class CompanyDetailsRouterImpl extends BaseRouter
    implements CompanyDetailsContract.Router {
    protected final ServiceBuilder viewFactory;

    @Override
    public final View createContactsView(List<AdminContactInformation> contacts) {
        // Only the first contact is shown, and an empty list would throw
        // IndexOutOfBoundsException. The presenter avoids this by calling createEmptyView when
        // there are no contacts.
        return ServiceBuilder.createAdminContactView(mContext, contacts.get(0));
    }

    @Override
    public final View createEmptyView() {
        return ServiceBuilder.createEmptyContactView(mContext);
    }

    @Override
    public final View createServicesView(List<ServiceCount> serviceCounts, String companyId) {
        return ServiceBuilder.createServiceCountsView(mContext, serviceCounts, companyId);
    }

    @Override
    public final View createPinnedServicesView(List<ManageableAsset> list, String companyId) {
        return ServiceBuilder.createPinnedServicesView(mContext, list, companyId);
    }

    public CompanyDetailsRouterImpl(Context context, ServiceBuilder builder) {
        super(context);
        this.viewFactory = builder;
    }
}
