/*
 * Presents a navigation step. Continuing hands straight over to the router's navigateNext, and
 * network failures become display messages.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException

class NavigationPresenterImpl(view: NavigationContracts.NavigationView,
                              router: NavigationContracts.ContinueRouter) : BasePresenter3<
        NavigationContracts.NavigationView, NavigationContracts.ContinueRouter,
        BaseInteractor<NavigationContracts.NavigationPresenter>>(view, router),
        NavigationContracts.NavigationPresenter {

    override fun onContinue() {
        mRouter.navigateNext()
    }

    /**
     * A null throwable gives null, as does any throwable that is not a RetrofitException carrying
     * an inner exception. Otherwise the inner message is used, or an empty string.
     */
    override fun getErrorMessage(throwable: Throwable?): String? = if (throwable is RetrofitException && throwable.innerException != null) {
        val message = throwable.innerException?.message
        if (message.isNullOrEmpty()) "" else message
    } else null
}
