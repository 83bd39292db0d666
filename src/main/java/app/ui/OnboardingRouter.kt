/*
 * Creates the onboarding permission pages and opens the settings screen. Each factory passes its
 * callback and presenter to the page, and the onboarding presenter supplies itself for both. That
 * is how a page's grant reaches onAirplaneModeChanged.
 */
package app.ui

import android.content.Context

import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment

class OnboardingRouter(context: Context, intentFactory: IntentFactory) :
    BaseRouter(context), OnboardingContract.Router {
    private val mContext: Context = context
    private val mIntentFactory: IntentFactory
    override fun createWifiPermissionFragment(
        callback: InFlightView,
        presenter: OnboardingContract.Presenter
    ): BasePermissionFragment {
        return WifiPermissionFragment(callback, presenter)
    }

    override fun createGeneralPermissionFragment(
        callback: InFlightView,
        presenter: OnboardingContract.Presenter
    ): BasePermissionFragment {
        return NotificationPermissionFragment(callback, presenter)
    }

    override fun createGpsPermissionFragment(
        callback: InFlightView,
        presenter: OnboardingContract.Presenter
    ): BasePermissionFragment {
        return ListenerPermissionFragment(callback, presenter)
    }

    /**
     * Starts the intent built by IntentFactory with the stored context; the onboarding presenter
     * calls this only on its first completed run.
     */
    override fun openSettings() {
        mContext.startActivity(IntentFactory.getSettingsIntent(mContext))
    }

    init {
        mIntentFactory = intentFactory
    }
}
