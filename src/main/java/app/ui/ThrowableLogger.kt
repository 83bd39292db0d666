package app.ui

import io.reactivex.functions.Consumer

/**
 * Routes stream errors to the error log. It is the error handler for the referrer Single; it logs
 * toString only, without a stack trace.
 */
internal object ThrowableLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        AppLog.error(throwable.toString())
    }
}
