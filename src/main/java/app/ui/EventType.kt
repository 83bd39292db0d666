/*
 * In the tracker, SCREEN goes to logScreen and every other value goes to logEvent.
 */
package app.ui

enum class EventType {
    SCREEN, EVENT, USER_ATTRIBUTE, PROFILE_ATTRIBUTE, ADB_LOGS
}
