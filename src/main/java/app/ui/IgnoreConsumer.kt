/*
 * Shared consumer that discards every value; SharedDataLoader uses it as its error handler.
 */
package app.ui

import io.reactivex.functions.Consumer

object IgnoreConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}
