package app.ui

/**
 * The interactor of the price footer: it hands the price breakdown states to the footer's
 * presenter ([HostView]).
 */
interface HostViewHolder : BaseInteractor<HostView>
