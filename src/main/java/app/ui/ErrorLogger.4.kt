package app.ui

import io.reactivex.functions.Consumer

/**
 * Expects a Throwable and prints its stack trace. Any other value makes the cast throw.
 */
class ErrorLogger : Consumer<Any> {
    override fun accept(t: Any?) {
        (t as Throwable).printStackTrace()
    }
}
