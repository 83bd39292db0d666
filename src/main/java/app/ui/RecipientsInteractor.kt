/*
 * Loads the recipients that a product's data can be sent to and passes them to the presenter.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.AvailableRecipients
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class RecipientsInteractor(private val repository: CallListUseCase) : BasePresenter2<RecipientSelectContract.RecipientSelectPresenter>(), RecipientSelectContract.RecipientSelectInteractor {

  override fun navigateToOffer(subscriptionId: String, productId: String) {
    // Uses the same pipeline as the bucket loader. The presenter's loadRecipients transformer is
    // applied, the request is subscribed on IO and delivered on the main thread to
    // onRecipientsLoaded, and the disposable is kept in mCompositeDisposable.
    mCompositeDisposable.add(repository.getAvailableRecipients(subscriptionId, productId)
                                 .compose(mPresenter.loadRecipients())
                                 .subscribeOn(Schedulers.io())
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribe({ recipients -> mPresenter.onRecipientsLoaded(recipients) },
                                   ErrorHandler))
  }

  /**
   * Failures are only logged. onRecipientsLoaded is then not called, so the hideLoading call it
   * makes is never reached.
   */
  private object ErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
      Logger2.log(error)
    }
  }
}
