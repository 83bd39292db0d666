package app.ui

import io.reactivex.functions.Consumer

/**
 * Stateless shared consumer that ignores every value it receives (Java callers use INSTANCE).
 * It is the error handler for saveDetail.
 */
object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {
    }
}
