package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Starts a fresh load of the separator's service when subscribed; the load itself arrives on the
 * repository's stream, so this source ends at once. With no id nothing is loaded.
 */
class ServicesSource(private val repository: VasServiceRepository, private val id: String?) :
        ObservableOnSubscribe<StreamData<ValueAddedService>> {

    override fun subscribe(emitter: ObservableEmitter<StreamData<ValueAddedService>>) {
        if (id != null) {
            repository.fetchServices(id, false)
        }
        emitter.onComplete()
    }
}
