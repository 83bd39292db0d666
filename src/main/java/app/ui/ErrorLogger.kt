package app.ui

import io.reactivex.functions.Consumer

/**
 * Shared onError handler: stream failures are logged, not rethrown.
 */
class ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Logger.log(throwable)
    }

    companion object {
        private val INSTANCE = ErrorLogger()
        val instance: ErrorLogger
            get() = INSTANCE
    }
}
