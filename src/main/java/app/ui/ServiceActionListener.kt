package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceMeta

/**
 * Callbacks for actions on services. Bill items use BillMeta instead of ServiceMeta.
 */
interface ServiceActionListener {

    fun onServiceSelected(service: ServiceMeta)

    fun onServiceActivated(service: ServiceMeta)

    fun onServiceUnsubscribed(service: ServiceMeta)

    fun onServiceDeactivated(service: ServiceMeta)

    fun onServiceAdded(service: ServiceMeta)

    fun onServiceSaved(service: ServiceMeta)

    fun onServiceUpdated(service: ServiceMeta)

    fun onItemAdded(billMeta: BillMeta)

    fun onItemRemoved(billMeta: BillMeta)

    /**
     * onRefresh, onRetry and onClose carry no data.
     */
    fun onRefresh()

    fun onRetry()

    fun onClose()

}
