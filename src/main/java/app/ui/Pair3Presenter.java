/*
 * Supplies a title and subtitle for the PAIR3 screen. The description and image ids are 0, so
 * onCreate sets an empty description, clears the step flags and hides progress.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Pair3Presenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Pair3Presenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.pair3_title;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources2.StringRes.pair3_subtitle;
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
        // Continuing emits PAIR3, matching Pair3WifiPresenter's continue step.
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR3);
    }
}
