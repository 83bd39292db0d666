package app.ui

/**
 * Response of the autoCompleteAddress call of ProlongationApi: the addresses matching a search term.
 */
class AddressSuggestions {
    val suggestions: List<Suggestion>? = null
}
