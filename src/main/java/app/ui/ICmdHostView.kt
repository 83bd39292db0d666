package app.ui

/**
 * The screen that hosts the contract prolongation's step cards, with one primary (continue) button
 * under them.
 */
interface ICmdHostView {
    fun setPrimaryButtonLoadingStatus(loading: Boolean)
}
