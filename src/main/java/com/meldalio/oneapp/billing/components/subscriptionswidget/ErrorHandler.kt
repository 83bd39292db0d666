/*
 * Logs every Throwable that an RxJava subscription passes to it, through Logger2.logError.
 */
package com.meldalio.oneapp.billing.components.subscriptionswidget

import io.reactivex.functions.Consumer
import app.ui.Logger2

internal object ErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger2.logError(t)
    }
}
