package app.ui

import io.reactivex.functions.Predicate

/**
 * Lets only non-empty lists through. Given a String, it drops the "" emitted by OtpCodeMapper;
 * any input that is neither a List nor a String throws ClassCastException.
 */
internal object NonEmptyPredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        if (t !is List<*>) {
            return !(t as String).equals("")
        }
        return t.isNotEmpty()
    }
}
