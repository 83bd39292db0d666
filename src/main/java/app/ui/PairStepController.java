/*
 * Presenter for the PAIR1 onboarding step. It supplies a title and a subtitle, returns 0 for the
 * description and the image, and on continue emits PAIR1 on the gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class PairStepController extends BaseOnboardingPresenter {
    private final IHomeGatewayStream gatewayStream;

    @Override
    public final int getTitleResId() {
        return AppResources.StringRes.pair_step_title;
    }

    @Override
    public final int getDescriptionResId() {
        return 0;
    }

    @Override
    public final int getImageResId() {
        return 0;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources.StringRes.pair_step_subtitle;
    }

    @Override
    public final void onContinue() {
        // Emits the same step that PairOnboardingFragment reports from getSetupStep, not a
        // following step, and does nothing else.
        this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
    }

    public PairStepController(WifiSetupContracts.WifiSetupView view, LanguageService languageService, IHomeGatewayStream gatewayStream) {
        super(view, languageService);
        this.gatewayStream = gatewayStream;
    }
}
