/*
 * Declares the navigation contracts: a presenter's continue action and a router's step to the next
 * screen.
 */
package app.ui

class NavigationContracts {

    interface NavigationView : PresentableView<NavigationPresenter>

    interface NavigationPresenter : PasscodeScreenView {

        fun onContinue()
    }

    interface ContinueRouter : NavigationRouter {

        fun navigateNext()
    }
}
