package app.ui

import io.reactivex.functions.Predicate

/**
 * Lets only non-empty lists through; any input that is not a List throws ClassCastException.
 */
internal object NonEmptyPredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return (t as List<*>).isNotEmpty()
    }
}
