/*
 * Maps every item to true, whatever its value; the setup uses this on foreground events.
 */
package app.ui

import io.reactivex.functions.Function

internal object MapToTrue : Function<Any, Boolean> {
    override fun apply(o: Any): Boolean {
        return true
    }

}
