package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceMeta

public interface ServiceMetaSaver {

    /**
     * saveService returns msp; updateService returns nothing for the caller to observe.
     */
    public fun saveService(serviceMeta: ServiceMeta): msp<ServiceMeta>

    public fun updateService(serviceMeta: ServiceMeta)
}
