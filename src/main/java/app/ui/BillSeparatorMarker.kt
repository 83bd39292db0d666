package app.ui

import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.Single

/**
 * Where the bill separator list loads a separator's settings and sends a changed setting.
 */
interface BillSeparatorMarker {

    /** Loads the separator's service again; the result arrives on the repository's stream. */
    fun fetchServices(serviceId: String, appWidget: Boolean)

    fun fetchBillSeparator(id: String, request: VasBillSeparatorRequest, appWidget: Boolean): Single<ValueAddedService>
}
