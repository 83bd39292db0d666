/*
 * Logs referrer parsing errors from the Rx chain as text only.
 */
package app.ui

import io.reactivex.functions.Consumer

object ReferrerErrorLogger : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Logger2.e(t.toString())
  }

}
