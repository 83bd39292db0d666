package app.ui

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.ServiceState

public interface ServiceSettingsView {

    /**
     * The name and the notification may be null, and callers must handle that.
     */
    public fun getServiceName(): String?

    public fun isEnabled(): Boolean

    public fun setServiceState(state: ServiceState)

    public fun getNotification(): IServiceNotification?

    public fun getDetails(): ServiceDetailsView?
}
