package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.functions.Predicate

/**
 * Passes the loaded services of the one separator (by id) and every loading or failure state.
 */
class ServiceNamePredicate(private val id: String?) : Predicate<StreamData<ValueAddedService>> {

    override fun test(item: StreamData<ValueAddedService>): Boolean =
            item.status != StreamData.Status.SUCCESS || item.data?.id == id
}
