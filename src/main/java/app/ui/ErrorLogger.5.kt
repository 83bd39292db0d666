package app.ui

import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Any> {
    override fun accept(t: Any) {
        // Expects a Throwable. Any other value throws ClassCastException here.
        Logger2.log(t as Throwable)
    }
}
