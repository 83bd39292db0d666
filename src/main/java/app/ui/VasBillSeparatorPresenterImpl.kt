/*
 * Loads a value-added service and bill separators for the screen and pushes results back through
 * mPresenter on the main thread. init must run after the screen is attached. It listens for title
 * events and merges cached services with a newly created source, filtered by the separator id.
 * Every subscription is added to mCompositeDisposable.
 */
package app.ui

import android.annotation.SuppressLint

import app.ui.VasBillSeparatorContract.VasBillSeparatorPresenter
import app.ui.VasBillSeparatorContract.VasBillSeparatorScreen
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest
import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException

class VasBillSeparatorPresenterImpl(
        private val billRepository: BillSeparatorMarker,
        private val vasRepository: VasServiceRepository) : BasePresenter2<VasBillSeparatorScreen>(), VasBillSeparatorPresenter {

    @SuppressLint("CheckResult")
    override fun init() {
        super.init()
        mCompositeDisposable.add(
                vasRepository.events.subscribe(Consumer {
                    if (it.status == StreamData.Status.SUCCESS) {
                        mPresenter.showTitle(it.data as String)
                    }
                }))
        // Read once; the same id both creates the remote source and filters the merged stream.
        val id = (mPresenter.getSeparatorId())

        val request = Observable.merge(vasRepository.cachedServices, Observable.create(ServicesSource(vasRepository, id)))
                .filter(ServiceNamePredicate(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer { if (it.status == StreamData.Status.ERROR) mPresenter.showProgress(false) })
                .compose(mPresenter.getServicesStream());

        mCompositeDisposable.add(request.subscribe({ serviceData ->

            when (serviceData.status ?: return@subscribe) {
                StreamData.Status.SUCCESS -> mPresenter.showService(serviceData.data as ValueAddedService)
                StreamData.Status.LOADING -> mPresenter.showProgress(true)
                else -> null
            }

        }))
    }

    override fun loadServices(serviceId: String) {
        billRepository.fetchServices(serviceId, false)
    }

    @SuppressLint("CheckResult")
    override fun loadBillSeparator(request: VasBillSeparatorRequest, item: BillSeparatorListItemView.BillSeparatorItem) {
        // Requires a non-null separator id; a null one throws NullPointerException before any
        // request starts.
        val id = mPresenter.getSeparatorId()!!
        mCompositeDisposable.add(billRepository.fetchBillSeparator(id, request, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            mPresenter.showServiceForItem(it, item)
        }, {
            // An IOException, such as a lost connection, gets the generic network message; any
            // other failure goes to showError with its item and request.
            if (it is IOException) {
                mPresenter.showNetworkError()
            } else {
                mPresenter.showError(item, request, it)
            }
        }))
    }
}
