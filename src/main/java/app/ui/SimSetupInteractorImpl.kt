/*
 * Sends SIM setup requests through the repository's API, cast to the prolongation API, on the io
 * scheduler, with results delivered on the main thread. The two submit methods subscribe
 * themselves and hand their results to the presenter. fetchAuthentication returns its Single
 * without subscribing.
 */
package app.ui

import android.annotation.SuppressLint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SimSetupInteractorImpl(private val repository: ProlongationRepository
) : BasePresenter2<SimSetupContract.SimSetupPresenter>(), SimSetupContract.SimSetupInteractor {

    /**
     * doOnError sits before the presenter's transformer, so hideLoading runs only for errors from
     * the request itself; other errors are just logged.
     */
    @SuppressLint("CheckResult")
    override fun submitSimSelection(contractId: String, selectedId: SelectedOption) {
        (repository.service.apiInterface as ProlongationApi)
                .updateAddressForParty(contractId, selectedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mPresenter.hideLoading() }
                .compose(mPresenter.getSimSelectionStream())
                .subscribe({
                    // The returned id is stored against the presenter's SIM types before the form
                    // is shown.
                    repository.setSimSelection(mPresenter.getSimTypes(), it.id)
                    mPresenter.showForm()
                }, Logger2::log)
    }

    /**
     * The number goes as the third autocomplete argument with the second null.
     */
    @SuppressLint("CheckResult")
    override fun submitSimNumber(contractId: String, simNumber: String) {
        (repository.service.apiInterface as ProlongationApi)
                .autocompleteAddress(contractId, null, simNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mPresenter.hideLoading() }
                .compose(mPresenter.getSimTypeStream())
                .subscribe({
                    mPresenter.setSimItem(it)
                }, Logger2::log)
    }

    @SuppressLint("CheckResult")
    override fun fetchAuthentication(contractId: String, simNumber: String): Single<TariffItem> {
        // Here the number is the second argument and the third is null.
        return (repository.service.apiInterface as ProlongationApi)
                .autocompleteAddress(contractId, simNumber, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
