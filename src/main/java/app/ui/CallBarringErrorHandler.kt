/*
 * Error consumer for the load stream that only logs the throwable.
 */
package app.ui

import io.reactivex.functions.Consumer

object CallBarringErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
            Logger2.log(t)

    }

}
