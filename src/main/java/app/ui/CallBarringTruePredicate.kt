/*
 * Filter predicate that lets only true values through.
 */
package app.ui

import io.reactivex.functions.Predicate

object CallBarringTruePredicate : Predicate<Boolean> {


    override fun test(t: Boolean): Boolean{

            return t

    }

}
