/*
 * Error consumer that logs only the throwable's message, without its stack trace.
 */
package app.ui

import io.reactivex.functions.Consumer

object ServicesErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger2.log(t.message)
    }
}
