package app.ui

/**
 * The chat vendors the app can run its live chat with; a chat service is made for one of them.
 */
class ChatServiceRegistry {

    /**
     * A chat vendor, with the name analytics events give it.
     */
    enum class ServiceOption(val analyticsString: String) {
        LIVE_PERSON("LivePerson")
    }
}
