package app.ui

import io.reactivex.functions.Consumer

/**
 * Final error handler for subscriptions. It only logs, so the error goes no further.
 */
internal object ErrorLogger : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        logError(throwable)
    }

}
