/*
 * Gives BaseOnboardingPresenter the PAIR1 connect title, subtitle and description, with no image.
 * Continuing emits PAIR1 on the home-gateway stream.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Pair1ConnectPresenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Pair1ConnectPresenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.pair1_connect_title;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources2.StringRes.pair1_connect_subtitle;
    }

    @Override
    public final int getDescriptionResId() {
        return AppResources2.StringRes.pair1_connect_description;
    }

    @Override
    public final int getImageResId() {
        // Zero matches none of the step or progress drawables, so onCreate sets all three step
        // flags false and hides progress.
        return 0;
    }

    @Override
    public final void onContinue() {
        // Emits the same step as Pair1Presenter, so both screens lead to the same next stream
        // event.
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
    }
}
