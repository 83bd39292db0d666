/*
 * View contract for service settings: it exposes the name, enabled flag, notification and nested
 * details view, and its only setter is for the service state.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.ServiceState

public interface ServiceSettingsView {

    public val serviceName: String?

    public val isEnabled: Boolean

    public fun setServiceState(state: ServiceState)

    public val notification: IServiceNotification?

    public val details: ServiceDetailsView?
}
