package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.Observable

/**
 * The bill separator services as they load (loading, loaded, failed), and the ids of the
 * separators changed since, whose screens load them again.
 */
interface VasServiceRepository : BillSeparatorMarker {

    /** The id (a String) of each separator that was changed. */
    val events: Observable<StreamData<Any?>>

    /** The last state of a separator's service, then each later one. */
    val cachedServices: Observable<StreamData<ValueAddedService>>
}
