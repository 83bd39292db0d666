/*
 * Presenter for the PLUG1 onboarding step. It supplies a title, a subtitle and an image, returns 0
 * for the description, and on continue emits PLUG1 on the gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class PlugStepController extends BaseOnboardingPresenter {
    private final IHomeGatewayStream gatewayStream;

    @Override
    public final int getTitleResId() {
        return AppResources.StringRes.plug_step_title;
    }

    @Override
    public final int getDescriptionResId() {
        return 0;
    }

    @Override
    public final int getImageResId() {
        return AppResources.DrawableRes.plug_step_image;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources.StringRes.plug_step_subtitle;
    }

    @Override
    public final void onContinue() {
        // Emits the step it belongs to, PLUG1, in the same way PairStepController emits PAIR1, and
        // does nothing else.
        this.gatewayStream.emitSetupGatewayScreen(HgwSetupStep.PLUG1);
    }

    public PlugStepController(WifiSetupContracts.WifiSetupView view, LanguageService languageService, IHomeGatewayStream gatewayStream) {
        super(view, languageService);
        this.gatewayStream = gatewayStream;
    }
}
