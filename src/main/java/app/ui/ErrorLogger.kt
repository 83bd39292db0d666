package app.ui

import io.reactivex.functions.Consumer

/**
 * Shared onError handler: stream failures are logged, not rethrown, so they do not reach RxJava's
 * global error handler. Stateless, so it is shared through INSTANCE.
 *
 * Typed as Consumer<Any> to fit any error slot; a non-Throwable argument fails the cast.
 */
class ErrorLogger : Consumer<Any> {
    override fun accept(t: Any) {
        // Expects a Throwable. Any other value throws ClassCastException here.
        Logger2.logError(t as Throwable)
    }

    /**
     * Kotlin callers pass ErrorLogger itself as the error callback; it logs the same way.
     */
    companion object : Consumer<Any> {
        @JvmField
        val INSTANCE = ErrorLogger()
        val instance: ErrorLogger
            get() = INSTANCE

        override fun accept(t: Any) {
            INSTANCE.accept(t)
        }

        /** Logs a failure that is handled here and goes no further. */
        @JvmStatic
        fun logError(t: Throwable) {
            Logger2.logError(t)
        }

        /** Logs a failure of a stream that the screen is not told of (as the list interactors report them). */
        @JvmStatic
        fun log(t: Throwable?) {
            if (t != null) Logger2.logError(t)
        }

        /** Logs a failure that is reported and not shown (a payment step the screen already told of). */
        @JvmStatic
        fun report(t: Throwable?) {
            if (t != null) Logger2.logError(t)
        }

        /** Logs a failure that ends a load. */
        @JvmStatic
        fun error(t: Throwable?) {
            if (t != null) Logger2.logError(t)
        }

        /** Logs a failure that the screen gets over (it goes on without that part). */
        @JvmStatic
        fun warn(t: Throwable?) {
            if (t != null) Logger2.logException(t)
        }
    }
}
