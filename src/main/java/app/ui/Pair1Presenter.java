/*
 * Sets only a title on the PAIR1 screen. Subtitle, description and image are all 0, so onCreate
 * sets empty texts, clears all step flags and hides progress.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Pair1Presenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Pair1Presenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.pair1_title;
    }

    @Override
    public final int getSubtitleResId() {
        return 0;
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
    public final void onContinue() {
        // Continuing emits PAIR1 on the home-gateway stream; skip and cancel keep the base class's
        // no-op behavior.
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
    }
}
