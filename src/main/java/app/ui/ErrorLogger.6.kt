package app.ui

import io.reactivex.functions.Consumer

/**
 * Typed as Consumer<Any> to fit any error slot; a non-Throwable argument fails the cast.
 */
object ErrorLogger : Consumer<Any> {
    override fun accept(e: Any) {
        Logger2.logError(e as Throwable)
    }
}
