/*
 * Presents the settings screen with no router or interactor, both passed as null. It only turns a
 * RetrofitException's inner message into display text.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException

class SettingsPresenterImpl(view: SettingsContract.SettingsView) :
        BasePresenter3<SettingsContract.SettingsView, Any, Any>(view, null, null), SettingsPresenter {

    override fun getErrorMessage(throwable: Throwable?): String? = if (throwable is RetrofitException && throwable.innerException != null) {
        val message = throwable.innerException?.message
        if (message.isNullOrEmpty()) "" else message
    } else null
}
