/*
 * Presents child settings. Screen creation goes straight to the router with the same arguments,
 * and failures become display messages.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException

/**
 * No interactor is used here: the interactor type argument is Any, and null is passed in its
 * place.
 */
class ChildSettingsPresenterImpl(view: ChildSettingsContracts.ChildSettingsView,
                                 router: ChildSettingsContracts.ChildSettingsRouter) :
        BasePresenter3<ChildSettingsContracts.ChildSettingsView,
                ChildSettingsContracts.ChildSettingsRouter, Any>(view, router, null), ChildSettingsContracts.ChildSettingsPresenter {

    override fun createSettingsScreen(formKey: String,
                                      isOnboarding: Boolean, isPrivacyConsent: Boolean): ConsentSummaryView<*> {
        return mRouter.createChildSettingsScreen(formKey,isOnboarding,isPrivacyConsent)
    }

    /**
     * A null throwable, or anything other than a RetrofitException with an inner exception, gives
     * null. Otherwise the inner message is returned, with a null or empty message turned into an
     * empty string.
     */
    override fun getErrorMessage(throwable: Throwable?): String? = if (throwable is RetrofitException && throwable.innerException != null) {
        val message = throwable.innerException?.message
        if (message.isNullOrEmpty()) "" else message
    } else null
}
