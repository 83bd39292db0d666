/*
 * Accepts only FOREGROUND visibility states; the setup filters its visibility stream with it
 * before mapping to true.
 */
package app.ui

import io.reactivex.functions.Predicate

internal object ForegroundPredicate : Predicate<ActivityStackTracker.VisibilityState> {
    override fun test(visibilityState: ActivityStackTracker.VisibilityState): Boolean {
        return visibilityState == ActivityStackTracker.VisibilityState.FOREGROUND
    }

}
