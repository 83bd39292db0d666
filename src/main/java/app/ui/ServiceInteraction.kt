/*
 * Bundles a dashboard consumption stream with its metadata, a replaceable service model, an
 * adapter kind and a priority, plus a mutable notification list that starts empty and is left out
 * of equality.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionMeta
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionPriority

data class ServiceInteraction(val dashboardStream:StreamDataWithMeta<DashboardConsumption, DashboardConsumptionMeta>?, var model: ServiceItem2?, private val adapterType:AdapterKind?,private val dashboardConsumptionPriority:DashboardConsumptionPriority?) {
    var notifications: MutableList<IServiceNotification> = ArrayList()
}
