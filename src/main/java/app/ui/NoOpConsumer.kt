package app.ui

import io.reactivex.functions.Consumer

/**
 * Discards its value. It is the error handler for saveDetail.
 */
object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}
