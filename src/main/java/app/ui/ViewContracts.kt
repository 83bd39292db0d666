/*
 * Groups the empty presenter, view and router interfaces that ServiceContractPresenter and
 * ServiceRouter2 implement.
 */
package app.ui

 class ViewContracts {
    interface PresenterContract : PresentableView<ViewContract> {

    }

    interface ViewContract : PasscodeScreenView {

    }

    interface RouterContract : NavigationRouter {

    }
}
