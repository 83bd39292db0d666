/*
 * Runs the data transfer requests of CallListUseCase off the main thread and reports each outcome
 * to the presenter on the main thread. Every call subscribes on the io scheduler and observes on
 * the Android main thread. Each subscription is added to mCompositeDisposable so it can be
 * disposed together with the others held there.
 */
package app.ui

import app.ui.DataTransferContract.DataTransferModel
import app.ui.DataTransferContract.DataTransferPresenter
import com.meldalio.oneapp.service.api.request.TransferDataReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class DataTransferInteractor(private val repository: CallListUseCase) : BasePresenter2<DataTransferPresenter>(), DataTransferModel {

    override fun submitTransfer(req: TransferDataReq) {
        // On failure, both the original request and the error are passed to onSaveError.
        mCompositeDisposable.add(repository.submit(req)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPresenter.onClose() }, Consumer { throwable -> mPresenter.onSaveError(req, throwable) }))
    }

    override fun saveTransfer(product: String, req: TransferDataReq) {
        mCompositeDisposable.add(repository.save(product, req)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPresenter.onSaveSuccess(req) }, { mPresenter.onSaveRequest(req) }))
    }

    override fun loadTransfer(product: String) {
        mCompositeDisposable.add(repository.load(product)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPresenter.onDataLoaded() }, { mPresenter.onBackPressed() }))
    }

}
