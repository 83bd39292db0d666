/*
 * Passes every Int except -1, the value indexOf-style lookups return for not found.
 */
package app.ui

import io.reactivex.functions.Predicate

class NotMinusOnePredicate : Predicate<Int> {
    override fun test(t: Int): Boolean {
        return t != -1
    }
}
