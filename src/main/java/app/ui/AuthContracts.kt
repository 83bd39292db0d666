/*
 * Declares the auth screen's contracts: a view that exposes a nullable username, a presenter that
 * exposes a fragment, and a router that builds a fragment from a username.
 */
package app.ui

import androidx.fragment.app.Fragment

class AuthContracts {

    interface AuthView : PresentableView<AuthPresenter> {

        val username: String?
    }

    interface AuthPresenter : PasscodeScreenView {

        val authFragment: Fragment
    }

    interface AuthRouterContract : NavigationRouter {

        fun createAdditionalFragment(username: String?): Fragment
    }
}
