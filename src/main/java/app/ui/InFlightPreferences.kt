package app.ui

/**
 * What the in-flight feature keeps between sessions: whether it is switched on, whether the last
 * session failed (then it is not started again by itself), and whether a session got through.
 */
class InFlightPreferences(@JvmField val prefs: Preferences) : SteeringSessionStore {

    override fun isInFlightEnabled(): Boolean = prefs.getBoolean(KEY_ENABLED, false)

    fun setInFlightEnabled(enabled: Boolean) = prefs.putBoolean(KEY_ENABLED, enabled)

    override fun isEligible(): Boolean = prefs.getBoolean(KEY_ELIGIBLE, false)

    override fun hasLandedWithPermission(): Boolean = prefs.getBoolean(KEY_BENEFITED, false)

    override fun setFlag(isUserFailed: Boolean) = prefs.putBoolean(KEY_SESSION_FAILED, isUserFailed)

    override fun resetSession() {
        prefs.putBoolean(KEY_SESSION_FAILED, false)
        prefs.putBoolean(KEY_BENEFITED, false)
    }

    override fun hasFailedLastSession(): Boolean = prefs.getBoolean(KEY_SESSION_FAILED, false)

    companion object {
        private const val KEY_ENABLED = "Preferences.inflight.PREF_INFLIGHT_ENABLED"
        private const val KEY_ELIGIBLE = "Preference.IN_FLIGHT_ELIGIBILITY"
        private const val KEY_SESSION_FAILED = "Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED"
        private const val KEY_BENEFITED = "Preferences.inflight.HAS_BENEFITED_FROM_INFLIGHT"
    }
}
