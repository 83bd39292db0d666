package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule;
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService;

/**
 * Opens the service module's screens for other modules' routers: the customer's services, and the
 * editor of one time rule of a value added service.
 */
public interface ServiceNavigator {

    Intent createServiceIntent(Context context);

    /**
     * The editor of the rule at the given index; it reports back to the fragment that lists the
     * rules.
     */
    BaseFragment2<?> createFragmentWithIndex(BaseFragment<ManageTimeRulesContract.Presenter> fragment, ServiceStateRule state,
            String serviceId, String parentVasId, VasService parentService, int index);
}
