/*
 * Applies an error-recovery policy for UnAuthorizedAccessException to Completable, Single and
 * Observable streams. Such errors are reported to an ActivityRouter, whose callback opens
 * UnAuthorisedErrorActivity, and the stream resubscribes only after the PublishSubject bound to
 * that router at construction emits once. Success, completion and errors that end the stream
 * notify the router that the error is eliminated. For Observables, StreamData items with ERROR
 * status and a matching throwable are reported the same way and dropped instead of being passed
 * on.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.core.api.exception.UnAuthorizedAccessException
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorActivity
import com.meldalio.oneapp.core.data.entity.AdminContactInformation
import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.reactivestreams.Publisher
import java.io.Serializable

class StreamRetryHandler<T>(
        context: Context,
        actionIdentifier: ActionBehaviour?
) : TypeTransformer<T> {

    private var subject: PublishSubject<Any>
    private var scheduler: Scheduler
    private val commandProcessor: ActivityRouter
    private val errorPredicate: ErrorPredicate


    init {
        subject = PublishSubject.create<Any>()
        scheduler = Schedulers.io()
        commandProcessor = ActivityRouter(context, object : ActivityRouter.ErrorLaunchCallback {
            override fun onLaunch(context: Context, subject: String?, error: Throwable?, errorSubject: Subject<Any>?) {
                // The error is assumed non-null; a null here throws from the !! before anything is
                // launched.
                Logger2.debug("showCommand for ${error!!.message}", error)

                if(error is UnAuthorizedAccessException){
                    var adminInfo: AdminContactInformation? = null
                    // An empty details list makes get(0) throw, which leaves adminInfo null
                    // instead of failing the launch.
                    try { adminInfo = error.permissionErrorResponse?.details?.get(0) } catch (e: IndexOutOfBoundsException) {
                    }
                    Logger2.debug("AdminInfo for $adminInfo")
                    val intent = Intent(context, UnAuthorisedErrorActivity::class.java)
                    // The cast selects the Serializable overload of putExtra; a null adminInfo is
                    // put as null.
                    intent.putExtra("UnAuthorisedErrorContract.EXTRA_ADMIN_INFO", adminInfo as Serializable?)
                    // A back-button identifier is registered, together with the error subject,
                    // only when an action identifier was given.
                    if(actionIdentifier!=null) {
                        val activity = BaseActivity.fromContext(context)
                        intent.putExtra("UnAuthorisedErrorContract.EXTRA_BACK_BUTTON_BEHAVIOUR_IDENTIFIER", BackButtonRegistry.getInstance().register(activity, errorSubject, actionIdentifier))
                    }
                    intent.putExtra("UnAuthorisedErrorContract.EXTRA_SUBJECT_IDENTIFIER", subject)
                    // Command 1 is sent by this launch path, which logs showCommand; the path
                    // below sends 2 and logs dismissCommand.
                    intent.putExtra("UnAuthorisedErrorContract.EXTRA_COMMAND", 1)
                    context.startActivity(intent)
                }
            }

            override fun onLaunchWithoutSubject(context: Context) {
                Logger2.debug("dismissCommand")
                val intent = Intent(context, UnAuthorisedErrorActivity::class.java)
                intent.putExtra("UnAuthorisedErrorContract.EXTRA_COMMAND", 2)
                context.startActivity(intent)
            }
        })
        errorPredicate = object : ErrorPredicate {
            override fun test(exception: Throwable?): Boolean {
                return exception is UnAuthorizedAccessException
            }

        }
        // Binds the same subject that createRetry waits on before resubscribing.
        commandProcessor.bindSubject(subject)
    }

    /**
     * Completable and Single streams use the Flowable overload of createRetry, because their
     * retryWhen works on a Flowable of errors.
     */
    override fun apply(upstream: Completable): CompletableSource {
        return upstream
                .retryWhen(::createRetry)
                .doOnError { commandProcessor.notifyErrorEliminated() }
                .doOnComplete { commandProcessor.notifyErrorEliminated() }
    }

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream
                .retryWhen(::createRetry)
                .doOnError { commandProcessor.notifyErrorEliminated() }
                .doOnSuccess { commandProcessor.notifyErrorEliminated() }
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
                .retryWhen(::createRetry)
                .doOnNext {
                    // An ERROR item with a matching throwable is reported. An ERROR item with any
                    // other throwable triggers no call. Every other item, StreamData SUCCESS or
                    // not, clears the error.
                    when {
                        it is StreamData<*> && it.status == StreamData.Status.ERROR -> {
                            val throwable = it.throwable
                            if (errorPredicate.test(throwable)) {
                                commandProcessor.notifyError(throwable)
                            }
                        }
                        it is StreamData<*> && it.status == StreamData.Status.SUCCESS -> commandProcessor.notifyErrorEliminated()
                        else -> commandProcessor.notifyErrorEliminated()
                    }
                }
                .filter {
                    // Handled ERROR items are removed, so a StreamData carrying an
                    // UnAuthorizedAccessException never reaches downstream, while other ERROR
                    // items pass through.
                    !(it is StreamData<*> && it.status == StreamData.Status.ERROR && errorPredicate.test(it.throwable))
                }
                .doOnError { commandProcessor.notifyErrorEliminated() }
                .doOnComplete { commandProcessor.notifyErrorEliminated() }
    }

    // Handled errors are reported and the retry waits for the next subject emission; other errors are passed on.
    private fun createRetry(throwableFlowable: Flowable<Throwable>): Publisher<*> {
        return throwableFlowable.flatMap { throwable ->
            if (errorPredicate.test(throwable)) {
                commandProcessor.notifyError(throwable)
                // take(1) makes one subject emission cause exactly one resubscription, observed on
                // the io scheduler. BUFFER converts the Observable into the Flowable that
                // retryWhen expects.
                subject.take(1).observeOn(scheduler).toFlowable(BackpressureStrategy.BUFFER)
            } else {
                // Unhandled errors are re-emitted, so retryWhen terminates the upstream with them.
                Flowable.error<Any>(throwable)
            }
        }
    }

    private fun createRetry(throwableObservable: Observable<Throwable>): Observable<Any> {
        return throwableObservable.flatMap { throwable ->
            if (errorPredicate.test(throwable)) {
                commandProcessor.notifyError(throwable)
                subject.take(1).observeOn(scheduler)
            } else {
                Observable.error<Any>(throwable)
            }
        }
    }
}
