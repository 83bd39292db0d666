package app.ui

/**
 * The view of a presenter of type P, as the contract screens name it: the presentable view.
 */
typealias BaseView<P> = PresentableView<P>
