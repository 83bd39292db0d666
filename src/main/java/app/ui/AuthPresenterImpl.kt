/*
 * Presents the auth screen. It builds the extra fragment by passing the view's username to the
 * router, and it turns network failures into display messages.
 */
package app.ui

import androidx.fragment.app.Fragment
import com.meldalio.oneapp.core.api.exception.RetrofitException

class AuthPresenterImpl(view: AuthContracts.AuthView, router: AuthRouter) : BasePresenter3<AuthContracts.AuthView,
        AuthContracts.AuthRouterContract, BaseInteractor<AuthContracts.AuthPresenter>>(view, router), AuthContracts.AuthPresenter {

    /**
     * This is computed on every read, so each access calls the router again with the view's
     * current username.
     */
    override val authFragment: Fragment
        get() = mRouter.createAdditionalFragment(mView.username)

    /**
     * Returns null unless the throwable is a RetrofitException with an inner exception. In that
     * case it returns the inner message, or an empty string when that message is null or empty.
     */
    override fun getErrorMessage(throwable: Throwable): String? {
        return if (throwable is RetrofitException && throwable.innerException != null) {
            val message = throwable.innerException?.message
            if (message.isNullOrEmpty()) "" else message
        } else null
    }
}
