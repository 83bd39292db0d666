/*
 * Runs VAS state changes and service loads through vasDataSource. Each stream keeps only emissions
 * that match the requested ids and enabled flag, subscribes on the io scheduler and is observed on
 * the main thread. Errors go to mPresenter.showError and successes to onVasStateChanged or
 * showVasDetails. mPresenter must be set before either call, because its transformer is fetched
 * while the chain is built. Each subscription is added to mCompositeDisposable.
 */
package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * VAS interactor.
 */
class VasInteractorImpl(private val vasRepository: CallListUseCase,
                        private val vasDataSource: AnalyticsTracker)
  : BasePresenter2<VasContract.VasPresenter>(), VasContract.VasInteractor {

  override fun changeVasState(serviceId: String, optionId: String, enabled: Boolean) {
    val repositoryResponse = vasDataSource.updateVasState(serviceId, optionId, enabled)
        .filter { t ->
          t.let {
            // Only emissions for this service, this option and this enabled value pass. An item
            // with null data fails the check and is dropped, whatever its status.
            return@filter if (it?.data?.serviceId == serviceId && it.data?.vasOptionStateId == optionId && (it.data?.enabled == enabled)) {
              return@filter true
            } else {
              return@filter false
            }
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { t -> if (t.status.equals(StreamData.Status.ERROR)) mPresenter.showError(optionId) }

    // The presenter's transformer is applied after filtering and scheduling, so it sees only
    // matching items on the main thread.
    mCompositeDisposable.add(
      repositoryResponse
          .compose(mPresenter.requestVasStateChange(serviceId, optionId, enabled))
          .subscribe { when (it.status) {
            // Only SUCCESS reaches the presenter here. ERROR was already reported in doOnNext, and
            // other statuses are ignored.
            StreamData.Status.SUCCESS -> mPresenter.onVasStateChanged(it.data)
            else -> {
            }
          }
          }
    )
  }

  override fun loadVasService(serviceId: String, enabled: Boolean) {
    val repositoryResponse = vasDataSource.getVasService(serviceId, enabled)
        .filter { t ->
          t.let {
            // Keeps emissions whose id matches and whose active flag equals enabled. For example,
            // a load with enabled=true skips data where active is false.
            return@filter if (it?.data?.id == serviceId && (it.data?.active == enabled)) {
              return@filter true
            } else {
              return@filter false
            }
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { t -> if (t.status.equals(StreamData.Status.ERROR)) mPresenter.showError(serviceId) }

    mCompositeDisposable.add(repositoryResponse
        .compose(mPresenter.requestVasService(serviceId, enabled))
        .subscribe { when (it.status) {
          // Successful data goes to showVasDetails.
          StreamData.Status.SUCCESS -> mPresenter.showVasDetails(it.data)
          else -> {
          }
        }
        })
  }

}
