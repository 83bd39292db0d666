package app.ui

/**
 * What the in-flight screens take from their builder: the UI strings and the event tracking their
 * presenters are made with.
 */
interface InFlightBuilder {
    val languageService: LanguageService
    val analytics: EventTracker
}
