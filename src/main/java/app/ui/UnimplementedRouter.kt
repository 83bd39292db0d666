package app.ui

import android.content.Context

class UnimplementedRouter(context: Context) : BaseRouter(context), NavigationContracts.ContinueRouter {

    /**
     * A new customer goes on from the onboarding to the registration: the picker of the ways to
     * register, in the screen hosting the onboarding.
     */
    override fun navigateNext() {
        mFragmentCallback.openFragment(AuthBuilder.createLoginFragment(), true)
    }

}
