/*
 * Loads the existing buckets of a subscription and hands them to the presenter.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.ExistingBuckets
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class BucketsInteractor(private val repository: CallListUseCase) : BasePresenter2<BucketContract.Presenter>(), BucketContract.Interactor {

  override fun loadBuckets(subscriptionId: String) {
    // The request is composed with the presenter's transformer, subscribed on the IO scheduler and
    // observed on the main thread, so showBuckets runs on the UI thread. The disposable is kept in
    // mCompositeDisposable.
    mCompositeDisposable.add(repository.getExistingBuckets(subscriptionId)
                                 .compose(mPresenter.createBucketsRequest())
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe({ buckets: ExistingBuckets -> mPresenter.showBuckets(buckets) },
                                   ErrorHandler))
  }

  /**
   * Errors are only logged, and the presenter gets no callback on failure.
   */
  private object ErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
      Logger2.log(error)
    }
  }
}
