package app.ui

/**
 * Whether a card is covered by its overlay (while it refreshes); a covered card takes no taps.
 */
class OverlayState(val visible: Boolean)
