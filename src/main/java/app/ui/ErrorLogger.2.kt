package app.ui

import io.reactivex.functions.Consumer

/**
 * Shared error callback that logs, so stream failures do not reach RxJava's global error handler.
 */
object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.log(throwable)
    }
}
