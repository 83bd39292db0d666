/*
 * Drives the home gateway onboarding flow by building an ordered list of steps from CMS settings
 * and dashboard capabilities. It then reacts to results from the gateway stream by moving forward
 * or back through that list. For each result it gets the step's fragment from the router, hands it
 * to the view, reports the new step and its progress back to the stream, and tracks an analytics
 * event. The instance and the companion handler share the current step and the step list, and the
 * handler receives the presenter explicitly. onCreate must build the list before it subscribes,
 * and onDestroy disposes the subscription.
 */
package app.ui

import app.ui.Logger2 as Logger
import android.view.ViewGroup
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.hgwcore.data.IHomeGatewayPreferences
import com.meldalio.oneapp.homegatewayinterface.HgwOnboardingStep
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OnboardingPresenter(view: OnboardingContract.OnboardingView,
                          router: OnboardingContract.OnboardingRouter,
                          private val homeGatewayStream: IHomeGatewayStream,
                          private val sessionProvider: CryptoHelper,
                          private val dashboardDisplayManager: IHgwDashboardDisplayManager,
                          private val analyticsTracker: Lazy<EventTracker>,
                          private val preferences: IHomeGatewayPreferences,
                          private val cmsSettings: IServiceCmsSettings)
    : BasePresenter3<OnboardingContract.OnboardingView, OnboardingContract.OnboardingRouter, Any?>(view, router), OnboardingContract.OnboardingPresenterContract {

    /**
     * Built once in onCreate and always ends with ACTIVATION, so it is never empty and its last
     * index is the activation step.
     */
    private val onboardingSteps = ArrayList<HgwOnboardingStep>()
    private var stepSubscription: Disposable? = null
    /**
     * Null until the first stream result is handled; every handled result after that leaves it
     * non-null.
     */
    private var currentStep: HgwOnboardingStep? = null

    override fun onCreate() {
        super.onCreate()
        val cmsSettings = cmsSettings.manageServiceHomeGatewaySettings
        // Short onboarding replaces the intro, settings, mesh and time rules steps with one
        // screen, so the list becomes just SHORTONBOARDING then ACTIVATION.
        if (cmsSettings.isShortOnboardingEnabled) {
            onboardingSteps.add(HgwOnboardingStep.SHORTONBOARDING)
        } else {
            onboardingSteps.add(HgwOnboardingStep.INTRO)
            onboardingSteps.add(HgwOnboardingStep.SETTINGS)

            // The optional steps depend on what the dashboard allows for this gateway without a
            // home id. With both of them present the full list has five steps.
            if (dashboardDisplayManager.canSetUpMeshManualWithoutHomeId(mView!!.gatewayId)) {
                onboardingSteps.add(HgwOnboardingStep.SETUPMESH)
            }
            if (dashboardDisplayManager.canManageTimeRulesWithoutHomeId(mView!!.gatewayId)) {
                onboardingSteps.add(HgwOnboardingStep.TIMERULES)
            }
        }
        onboardingSteps.add(HgwOnboardingStep.ACTIVATION)
        // Stream work runs on the io scheduler and results arrive on the main thread, where the
        // view and fragments are touched. An error is only logged, and under RxJava rules it ends
        // the subscription, so no later step change is handled.
        stepSubscription = homeGatewayStream.currentOnboardingSetupScreen()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setupGatewayResult -> handleSetupGatewayResult(this, setupGatewayResult) },
                        { t -> Logger.logError(t) })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops results from reaching a destroyed view; clearing the field keeps a
        // second onDestroy from disposing again.
        if (stepSubscription != null) {
            stepSubscription!!.dispose()
            stepSubscription = null
        }
    }

    override fun onActivationTextButtonClicked(url: String, consentTitle: String) {
        openUrl(url)
        // Each click passes the URL to openUrl first. It then tracks an event seeded from the
        // view's analytics parameters, with the same gateway and home id fields as the screen
        // events plus the consent title and URL.
        val event = AnalyticsEvent.fromMap(mView!!.analyticsParams)
        event.params["sid"] = CryptoSafe.encryptSafe(sessionProvider, mView!!.gatewayId, true)
        event.params["sid_hash"] = Sha256Hasher.sha256Hex(mView!!.gatewayId)
        if (mView?.homeId != null) {
            event.params["hgw_homeid"] = CryptoSafe.encryptSafe(sessionProvider, mView!!.homeId, true)
            event.params["hgw_homeid_hashed"] = Sha256Hasher.sha256Hex(mView!!.homeId)
        }
        event.params["hgw_activated"] = "no"
        // Reads the stored onboarding flag, which handleSetupGatewayResult sets once the
        // activation step is reached.
        event.params["hgw_onboarded"] = if (preferences.getHgwOnboardingFlag(mView?.gatewayId)) "yes" else "no"
        event.params["consent_title"] = consentTitle
        event.params["url"] = url
        analyticsTracker.get().trackPair("HGW", "HGW Onboarding Activation Request Text Button Clicked", event)
    }

    override fun createSettingsView(urls: List<String>, linkTitles: List<String>): ViewGroup? {
        return mRouter?.createSettingsView(urls, linkTitles)
    }

    companion object {

        // A true result moves to the next onboarding step, false moves back one step.
        fun handleSetupGatewayResult(presenter: OnboardingPresenter, setupGatewayResult: Pair<Boolean, *>) {
            if (setupGatewayResult.first!!) {
                // The replay path runs only for the first result after creation, and only when the
                // gateway is already flagged as onboarded; every fragment is added with addBack
                // true.
                if (presenter.currentStep == null && presenter.preferences.getHgwOnboardingFlag(presenter.mView?.gatewayId)) {
                    // Already onboarded: show every step in order, ending on the last one.
                    presenter.onboardingSteps.forEach {
                        presenter.currentStep = it
                        presenter.mView!!.displayFragment(presenter.mRouter!!.createStepFragment(it, presenter.mView?.gatewayId), true)
                    }
                } else {
                    val currentIndex = presenter.currentStep
                    presenter.currentStep = if (currentIndex != null) {
                        val current = presenter.onboardingSteps.firstOrNull { it == currentIndex }
                        if (current != null) {
                            // Moves one step forward, capped at the last index. On
                            // [SHORTONBOARDING, ACTIVATION] with ACTIVATION current, 1 + 1 = 2 is
                            // coerced to 1, so ACTIVATION is shown again.
                            presenter.onboardingSteps[(presenter.onboardingSteps.indexOf(current) + 1).coerceAtMost(presenter.onboardingSteps.lastIndex)]
                        } else {
                            // A current step missing from the list falls back to the first step
                            // for the configured onboarding mode.
                            val conf = presenter.cmsSettings.manageServiceHomeGatewaySettings
                            if (conf.isShortOnboardingEnabled) HgwOnboardingStep.SHORTONBOARDING else HgwOnboardingStep.INTRO
                        }
                    } else {
                        if (presenter.preferences.getHgwOnboardingFlag(presenter.mView?.gatewayId)) {
                            HgwOnboardingStep.ACTIVATION
                        } else {
                            val conf = presenter.cmsSettings.manageServiceHomeGatewaySettings
                            if (conf.isShortOnboardingEnabled) HgwOnboardingStep.SHORTONBOARDING else HgwOnboardingStep.INTRO
                        }
                    }
                    // Reaching activation marks this gateway as onboarded, so a later presenter
                    // for it takes the replay path on its first result.
                    if (presenter.currentStep == HgwOnboardingStep.ACTIVATION) {
                        presenter.preferences.storeHgwOnboardingFlag(presenter.mView?.gatewayId, true)
                    }
                    presenter.mView!!.displayFragment(presenter.mRouter!!.createStepFragment(presenter.currentStep!!, presenter.mView?.gatewayId), false)
                }
            } else {
                val currentIndex = presenter.currentStep
                presenter.currentStep = if (currentIndex != null) {
                    val current = presenter.onboardingSteps.firstOrNull { it == currentIndex }
                    if (current != null) {
                        // Moves one step back with a floor of index 0, so going back from the
                        // first step keeps that step current.
                        presenter.onboardingSteps[(presenter.onboardingSteps.indexOf(current) - 1).coerceAtLeast(0)]
                    } else {
                        val conf = presenter.cmsSettings.manageServiceHomeGatewaySettings
                        if (conf.isShortOnboardingEnabled) HgwOnboardingStep.SHORTONBOARDING else HgwOnboardingStep.INTRO
                    }
                } else {
                    val conf = presenter.cmsSettings.manageServiceHomeGatewaySettings
                    if (conf.isShortOnboardingEnabled) HgwOnboardingStep.SHORTONBOARDING else HgwOnboardingStep.INTRO
                }
                // The view is asked to close onboarding after the step has moved back. The
                // emission and analytics below still run with the new step.
                presenter.mView?.closeOnboarding()
            }
            // currentStep is non-null here because every branch above assigns either a step from
            // the non-empty list or a fixed constant.
            presenter.homeGatewayStream.emitOnboardingScreen(presenter.currentStep!!,
                    getOnboardingProgress(presenter))
            val analyticsSelector = when (presenter.currentStep) {
                HgwOnboardingStep.INTRO -> "HGW Onboarding Intro Screen"
                HgwOnboardingStep.SHORTONBOARDING -> "HGW Onboarding Multi Feature Intro Screen"
                HgwOnboardingStep.SETTINGS -> "HGW Onboarding Manage WiFi Screen"
                HgwOnboardingStep.SETUPMESH -> "HGW Onboarding Mesh Device Screen"
                HgwOnboardingStep.TIMERULES -> "HGW Onboarding Time Rules Screen"
                HgwOnboardingStep.ACTIVATION -> "HGW Onboarding Activation Request Screen"
                else -> ""
            }
            // Screen events combine the view's analytics parameters with the gateway and home id
            // fields, and hgw_activated is fixed to no; the selector chosen above names the event.
            val event = AnalyticsEvent.fromMap(presenter.mView!!.analyticsParams)
            event.params["sid"] = CryptoSafe.encryptSafe(presenter.sessionProvider, presenter.mView!!.gatewayId, true)
            event.params["sid_hash"] = Sha256Hasher.sha256Hex(presenter.mView!!.gatewayId)
            if (presenter.mView?.homeId != null) {
                event.params["hgw_homeid"] = CryptoSafe.encryptSafe(presenter.sessionProvider, presenter.mView!!.homeId, true)
                event.params["hgw_homeid_hashed"] = Sha256Hasher.sha256Hex(presenter.mView!!.homeId)
            }
            event.params["hgw_activated"] = "no"
            event.params["hgw_onboarded"] = if (presenter.preferences.getHgwOnboardingFlag(presenter.mView?.gatewayId)) "yes" else "no"
            presenter.analyticsTracker.get().trackPair("HGW", analyticsSelector, event)

        }

        private fun getOnboardingProgress(presenter: OnboardingPresenter): Float {
            if (presenter.currentStep == null) return 0.0f

            // Divides by the step count plus one, so progress never reaches 1. With five steps,
            // SETTINGS is at index 1 and gives 2 / 6 ≈ 0.33, and ACTIVATION gives 5 / 6 ≈ 0.83. In
            // short onboarding, SHORTONBOARDING gives 1 / 3.
            val stepSize = presenter.onboardingSteps.size + 1
            val stepIndex = (presenter.onboardingSteps.indexOfFirst { it == presenter.currentStep } + 1).toFloat()
            return when (presenter.currentStep) {
                HgwOnboardingStep.SHORTONBOARDING,
                HgwOnboardingStep.INTRO,
                HgwOnboardingStep.SETTINGS,
                HgwOnboardingStep.SETUPMESH,
                HgwOnboardingStep.TIMERULES,
                HgwOnboardingStep.ACTIVATION -> stepIndex / stepSize.toFloat()
                else -> 0.0f//failsafe
            }
        }
    }


}
