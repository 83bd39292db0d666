/*
 * Click listener tied to one callback and one ServiceCount. A click ignores the view and hands
 * both to the static Callback.handleServiceCountClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.companyservicesoverviewcard.CompanyServicesOverviewCardWidget;
import com.meldalio.oneapp.service.data.entities.service.ServiceCount;

public final class ServiceCountClickListener implements View.OnClickListener
{
    private final CompanyServicesOverviewCardWidget.Callback callback;
    /**
     * Fixed at construction, so a given listener always reports the same count.
     */
    private final ServiceCount serviceCount;

    public ServiceCountClickListener(CompanyServicesOverviewCardWidget.Callback callback, ServiceCount serviceCount) {
        this.callback = callback;
        this.serviceCount = serviceCount;
    }

    @Override
    public final void onClick(View view) {
        CompanyServicesOverviewCardWidget.Callback.handleServiceCountClick(this.callback, this.serviceCount);
    }
}
