/*
 * Supplies a title and subtitle for the PAIR2 screen. The description and image are 0, so onCreate
 * shows an empty description, no step flags and no progress.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Pair2Presenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Pair2Presenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.pair2_title;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources2.StringRes.pair2_subtitle;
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
        // Continuing emits PAIR2, the same step Pair2WifiPresenter emits.
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR2);
    }
}
