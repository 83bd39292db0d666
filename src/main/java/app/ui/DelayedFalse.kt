package app.ui

import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Merged into the progress stream; a false here marks the message FAILED.
 */
object DelayedFalse : ObservableSource<Boolean> {
    override fun subscribe(observer: Observer<in Boolean>) {
        // The timer is subscribed to the observer, so this source emits false once it elapses.
        Observable.timer(30, TimeUnit.SECONDS)
                .map { false }
                .subscribe(observer)
    }
}
