/*
 * Holds the app name, language, version, device id and optional profile id shown as debug info on
 * the log screen.
 */
package app.ui

class DebugInfoProvider protected constructor() : CardItem<DebugInfoProvider.DebugInfo>(null, false){
    data class DebugInfo(
            val appName: String,
            val defaultLanguage: String,
            val appVersion: String,
            val deviceId: String,
            val profileId: String? = null
    )
}
