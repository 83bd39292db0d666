package app.ui

/**
 * Exposes steering session flags, a setter for user failure, a reset and a query for whether the
 * last session failed.
 */
interface SteeringSessionStore {
    fun isInFlightEnabled(): Boolean
    fun isEligible(): Boolean
    fun hasLandedWithPermission(): Boolean
    fun setFlag(isUserFailed: Boolean)
    fun resetSession()
    fun hasFailedLastSession(): Boolean
}
