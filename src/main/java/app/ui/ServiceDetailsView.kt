/*
 * View contract for service details: it exposes the current notification and whether notifications
 * are enabled, and accepts home gateway metadata, the notification, auto-renew and
 * notification-enabled updates.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.HgwServiceMeta
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification

public interface ServiceDetailsView {

    public val details: IServiceNotification?

    public fun isNotificationEnabled(): Boolean

    public fun setHgwMeta(hgw: HgwServiceMeta)

    public fun setNotification(notification: IServiceNotification?)

    /**
     * enable is nullable, so an unknown auto-renew value can be passed as null.
     */
    public fun setAutoRenew(enable: Boolean?)

    public fun setNotificationEnabled(enable: Boolean)
}
