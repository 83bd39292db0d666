/*
 * Connects a SecondNumberView, held as mPresenter, to a number service and a repository of number
 * streams. init must run before anything else. It subscribes to the repository stream to show the
 * active number, then subscribes to the merged details source for the view's number and shows
 * details on success. loadDetails asks the service to load a number, and submitExceptionRequest
 * saves an exception and reports the service or an error back to the view. Every subscription goes
 * into mCompositeDisposable.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Second Number presenter implementation
 */
class SecondNumberPresenterImpl(private val numberService: CallListUseCase,
                                private val userRepository: AnalyticsTracker) : BasePresenter2<SecondNumberContract.SecondNumberView>(), SecondNumberContract.SecondNumberPresenter {

    override fun init() {
        super.init()

        // Only SUCCESS shows the active number. All other statuses are ignored.
        mCompositeDisposable.add(userRepository.stream.subscribe { streamData ->
            when (streamData.status) {
                StreamData.Status.SUCCESS -> mPresenter.showActiveNumber(streamData.data)
                else -> {
                }
            }
        })

        // The number is captured once, so the filter and the deferred source keep using it even if
        // the view's number changes later.
        val number = mPresenter.number
        // defer builds the DetailsSource observable only when the merged stream is subscribed.
        // Repository source emissions and that deferred load feed the same pipeline.
        val detailsChangeSource = userRepository.source.mergeWith(Observable.defer(DetailsSource(userRepository, number)))

        mCompositeDisposable.add(detailsChangeSource
                .filter(NumberPredicate(number))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.detailStream)
                .subscribe(object : Consumer<StreamData<SecondNumberDetailResponse>> {
                    override fun accept(response: StreamData<SecondNumberDetailResponse>) {
                        // A null status ends handling of that emission. Statuses other than
                        // SUCCESS are ignored.
                        when (response.status ?: return) {
                            StreamData.Status.SUCCESS -> mPresenter.showDetails(response.data)
                            else -> {
                            }
                        }
                    }
                })
        )
    }

    override fun loadDetails(number: String?) {
        // A null number throws here, so callers must pass one.
        numberService.loadNumber(number!!)
    }

    override fun submitExceptionRequest(number: String, request: SecondNumberExceptionRequest) {
        mCompositeDisposable.add(numberService.submitException(number, request, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { service ->
                            mPresenter.showService(service)
                            // The number shown is the request's activeNumber, not the number
                            // argument. Errors are reported against the same activeNumber.
                            mPresenter.showNumber(request.activeNumber)
                        },
                        {
                            mPresenter.showError(request.activeNumber, it)
                        }
                )
        )
    }
}
