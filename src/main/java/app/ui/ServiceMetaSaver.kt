package app.ui

import com.meldalio.oneapp.serviceinterface.data.ServiceMeta
import io.reactivex.Observable

public interface ServiceMetaSaver {

    /**
     * saveService returns Observable; updateService returns nothing for the caller to observe.
     */
    public fun saveService(serviceMeta: ServiceMeta): Observable<ServiceMeta>

    public fun updateService(serviceMeta: ServiceMeta)
}
