/*
 * Runs the call sequence network calls on the IO scheduler and hands each result to the presenter
 * on the main thread. Every subscription is held in the inherited composite disposable.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.callsequence.State
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CallSequenceInteractorImpl(
    private val repository: CallListUseCase
) : BasePresenter2<CallSequenceContracts.CallSequenceDetailPresenter>(), CallSequenceContracts.CallSequenceInteractor {


    /**
     * Loads the detail keyed by the presenter's screen title. Errors pass through the presenter's
     * error transformer, and any error it still emits reaches RxJava's missing-error consumer.
     */
    override fun init() {
        super.init()
        mCompositeDisposable.add(
            repository.loadDetail(mPresenter.getTitle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .compose(
                    mPresenter.getErrorTransformer()
                ).subscribe(
                    { detail -> mPresenter.onDetailLoaded(detail) },
                    Functions.ON_ERROR_MISSING
                )
        )
    }

    /**
     * A success reports the returned sequence. A failure first reports the requested state and id
     * through onSequenceStateChanged, and then the empty error consumer absorbs it.
     */
    override fun updateState(id: String, state: ValueAddedService.State) {
        mCompositeDisposable.add(
            repository.updateState(id, State(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // lets the presenter revert the item to its previous state
                    mPresenter.onSequenceStateChanged(state, id)
                }
                .subscribe(
                    { sequence -> mPresenter.onSequenceUpdated(sequence) },
                    { }
                )
        )
    }
}
