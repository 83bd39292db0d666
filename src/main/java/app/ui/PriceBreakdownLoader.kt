/*
 * Loads consent products and price breakdowns for the consents presenter and relays their progress
 * through it and a shared view model. Consent results are merged from the view model's source and
 * a newly created source, then mapped to loading, products or an error. Breakdowns go into the
 * view model's breakdown subject, which another presenter observes. Network work runs on the io
 * scheduler, results arrive on the main thread, and every subscription is held in the composite
 * disposable.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PriceBreakdownLoader(private val repository: ProlongationRepository,
                           private val viewModel: PriceBreakdownViewModel
) : BasePresenter2<ConsentsContract.ConsentsPresenter>(), ConsentsContract.ConsentsInteractor {

    override fun init() {
        // idStream is read with blockingFirst, so init waits on the calling thread for an id; the
        // presenter's ids and submit flag are read once, here.
        mCompositeDisposable.add(Observable.merge(viewModel.consentsSource,
                Observable.create(ConsentsSource(viewModel, repository.store.idStream().blockingFirst(),
                        mPresenter.getContractId(), mPresenter.getSelectedId(), mPresenter.isSubmitEnabled())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // LOADING shows the indicator.
                    if (it.status === StreamData.Status.LOADING) mPresenter.showLoading()
                    if (it.status === StreamData.Status.SUCCESS) {
                        mPresenter.hideLoading()
                        // Only the List type is checked at runtime here; its element types are
                        // not.
                        mPresenter.setSelectedProducts(it.data as List<ChargeProduct>)
                    }
                    if (it.status === StreamData.Status.ERROR) {
                        mPresenter.hideLoading()
                        mPresenter.showError()
                    }
                })
    }

    /**
     * Blocks until the store emits an id, then passes it to the repository with the presenter's
     * current ids and submit flag.
     */
    override fun submitConsents() {
        repository.loadConsents(repository.store.idStream().blockingFirst(), mPresenter.getContractId(),
                mPresenter.getSelectedId(), mPresenter.isSubmitEnabled())
    }

    override fun loadBreakdownFor(contractId: String, request: OptionsRequest) {
        // Loading is published before the request starts, so observers show progress at once.
        viewModel.breakdownSubject.onNext(StreamData.loading())
        mCompositeDisposable.add(repository.service.apiInterface
                .getBreakdown(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // only publish if the presenter still shows the requested tariff
                    if (mPresenter.getTariffId() == contractId) viewModel.breakdownSubject.onNext(
                            StreamData.just(it.priceBreakDown))
                },{
                    Logger2.log(it)
                    // Errors are always logged but forwarded only while the tariff still matches,
                    // the same check the success path uses.
                    if (mPresenter.getTariffId() == contractId) {
                        viewModel.breakdownSubject.onNext(StreamData.error(it))
                    }
                }))
    }

    override fun submitPriceRequest(request: UpdateConsentsRequest) {
        // Submit is enabled before the update runs. The returned item's id, possibly null, becomes
        // the contract id, and any error calls retry.
        mPresenter.setSubmitEnabled(true)
        mCompositeDisposable.add(repository.service.apiInterface
                .updateConsents(request)
                .compose(mPresenter.getTariffTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPresenter.setContractId(it?.id) }, { mPresenter.retry() }))
    }
}
