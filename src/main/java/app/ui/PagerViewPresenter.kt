package app.ui

/**
 * Presenter of the chat's full-screen image viewer; the view it is attached to does the loading.
 */
class PagerViewPresenter(val view: PagerContracts.ViewContract)
