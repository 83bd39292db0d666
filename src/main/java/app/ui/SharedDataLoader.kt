/*
 * Runs the shared-data requests for its presenter. Each request works on the IO scheduler,
 * delivers on the main thread, and is tracked in the inherited composite disposable.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedDataDetail
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SharedDataLoader(private val useCase: CallListUseCase) : BasePresenter2<SharedDataContract.SharedDataPresenterContract>(), SharedDataContract.SharedDataUseCase {
    override fun loadDetail(serviceId: String) {
        // A loaded detail goes to showDetail. The request is composed with the presenter's error
        // composer, and any error still reaching the subscriber is discarded by IgnoreConsumer.
        mCompositeDisposable.add(
                useCase.load(serviceId)
                        .compose(mPresenter.createErrorComposer())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ detail: SharedDataDetail -> mPresenter.showDetail(detail) }, IgnoreConsumer)
        )
    }

    /**
     * No error composer is applied here. Success calls onHide, which hides progress and shows the
     * form, and failure calls showError, which resets the form and shows a message.
     */
    override fun saveServices(serviceId: String, vas: ValueAddedServices) {
        mCompositeDisposable.add(
                useCase.save(serviceId, vas)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { mPresenter.onHide() },
                                { t -> mPresenter.showError(t) }
                        )
        )
    }
}
