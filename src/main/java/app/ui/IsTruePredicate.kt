/*
 * Casts any input to Boolean and passes it; non-Boolean input throws ClassCastException.
 */
package app.ui

import io.reactivex.functions.Predicate

object IsTruePredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t as Boolean
    }
}
