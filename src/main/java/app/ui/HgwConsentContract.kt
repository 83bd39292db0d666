package app.ui

/**
 * Groups the presenter, view, interactor and router roles of the consent screen.
 */
interface HgwConsentContract {
    interface Presenter : PasscodeScreenView {

        fun onProductIdChanged(guid: String)
    }

    /**
     * Provides methods which should be implemented by any View accepting the Presenters calls.
     */
    interface View : PresentableView<Presenter>

    /** A view of a consent's links: a link opens through the presenter. */
    interface View2 : PresentableView<Presenter>

    interface Interactor : BaseInteractor<Presenter>

    interface Router : NavigationRouter
}
