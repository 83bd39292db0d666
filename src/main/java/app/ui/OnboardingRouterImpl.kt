/*
 * Creates the onboarding step fragments and the settings card view that OnboardingPresenter
 * requests. It delegates both to an injected fragment builder and settings navigator.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import com.meldalio.oneapp.homegateway.components.onboarding.consents.components.onboardingbase.OnboardingBaseFragment
import com.meldalio.oneapp.homegatewayinterface.HgwOnboardingStep

class OnboardingRouterImpl(context: Context, private val fragmentFactory: HgwOnboardingBuilderComponent,
                           private val settingsViewBuilder: SettingsNavigator)
    : BaseRouter(context), OnboardingContract.OnboardingRouter {

    override fun createStepFragment(step: HgwOnboardingStep, gatewayId: String?): OnboardingBaseFragment {
        // Used as an expression with no else branch, so every HgwOnboardingStep needs a case here.
        // Only short onboarding receives the gateway id.
        return when (step) {
            HgwOnboardingStep.SHORTONBOARDING -> fragmentFactory.shortOnboarding(gatewayId)
            HgwOnboardingStep.INTRO -> fragmentFactory.intro()
            HgwOnboardingStep.SETTINGS -> fragmentFactory.settings()
            HgwOnboardingStep.SETUPMESH -> fragmentFactory.setupMesh()
            HgwOnboardingStep.TIMERULES -> fragmentFactory.timeRules()
            HgwOnboardingStep.ACTIVATION -> fragmentFactory.activation()
        }
    }

    override fun createSettingsView(urls: List<String>, linkTitles: List<String>): ViewGroup {
        // Builds the card with the router's mContext and passes the URL and title lists through
        // unchanged.
        return settingsViewBuilder.createSettingsCardView(mContext, urls, linkTitles)
    }

}
