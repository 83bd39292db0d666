/*
 * Passes a Boolean through unchanged, so only true values pass.
 */
package app.ui

import io.reactivex.functions.Predicate

class IsTruePredicateAlt : Predicate<Boolean>{
    override fun test(t: Boolean): Boolean {
        return t
    }
}
