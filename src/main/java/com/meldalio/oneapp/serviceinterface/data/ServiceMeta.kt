/*
 * Carries per-service data: asset id, consumption priority and adapter kind as data-class fields,
 * plus a mutable hgwId, a bound ServiceSettingsView, a stream status and a consumption delay.
 */
package com.meldalio.oneapp.serviceinterface.data

import app.ui.AdapterKind
import app.ui.ServiceSettingsView
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionPriority

data class ServiceMeta(
    val assetId: String?,
    val consumptionPriority: DashboardConsumptionPriority?,
    val adapterType: AdapterKind?
) {
    /**
     * Body properties are outside the data-class equals, hashCode, copy and toString.
     */
    var hgwId: String? = null
    var serviceItem: ServiceSettingsView? = null
    /**
     * Setting the status pushes a ServiceState to serviceItem before storing it: SUCCESS gives
     * DONE, ERROR gives ERROR, and LOADING, null or any other value gives LOADING. With
     * serviceItem null nothing is pushed, and assigning serviceItem later does not replay the
     * status.
     */
    var streamStatus: StreamData.Status? = null
        set(value) {
            when (value) {
                StreamData.Status.SUCCESS -> {
                    serviceItem?.setServiceState(ServiceState.DONE)
                }
                StreamData.Status.LOADING -> {
                    serviceItem?.setServiceState(ServiceState.LOADING)
                }
                StreamData.Status.ERROR -> {
                    serviceItem?.setServiceState(ServiceState.ERROR)
                }
                else -> {
                    serviceItem?.setServiceState(ServiceState.LOADING)
                }
            }
            field = value
        }

    var delayInConsumption: Long = 1000L
}
