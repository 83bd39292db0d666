package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Loads bill separators through the backend and keeps the last one loaded: each load is told as
 * loading, then loaded or failed; a changed separator's id goes out as an event.
 */
class BillSeparatorRepository(private val api: CallListUseCase) : VasServiceRepository {

    private val services = BehaviorSubject.create<StreamData<ValueAddedService>>()

    private val changes = PublishSubject.create<StreamData<Any?>>()

    override val events: Observable<StreamData<Any?>>
        get() = changes.hide()

    override val cachedServices: Observable<StreamData<ValueAddedService>>
        get() = services.hide()

    override fun fetchServices(serviceId: String, appWidget: Boolean) {
        services.onNext(StreamData.loading())
        api.fetchBillSeparatorDetails(serviceId, appWidget)
                .subscribeOn(Schedulers.io())
                .subscribe({ services.onNext(StreamData.just(it)) }, { services.onNext(StreamData.error(it)) })
    }

    override fun fetchBillSeparator(id: String, request: VasBillSeparatorRequest, appWidget: Boolean): Single<ValueAddedService> =
            api.updateBillSeparator(id, request, appWidget)
                    .doOnSuccess { changes.onNext(StreamData.just<Any?>(id)) }
}
