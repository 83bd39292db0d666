package app.ui

/**
 * The full-screen image viewer of the chat: the screen loads and shows the image itself.
 */
class PagerContracts {

    interface ViewContract
}
