/*
 * Passes only permission results whose permission string is exactly READ_CONTACTS.
 */
package app.ui

import io.reactivex.functions.Predicate

object ContactsPermissionPredicate : Predicate<PermissionResult> {
    override fun test(t: PermissionResult): Boolean {

        return t.permission == "android.permission.READ_CONTACTS"
    }
}
