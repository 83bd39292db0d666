/*
 * Fills the PLACE1 screen with a title, subtitle and its own image, and no description. Continuing
 * emits PLACE1. The step flags and progress visibility depend on whether the image id matches one
 * of the base class's drawables.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Place1Presenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Place1Presenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.place1_title;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources2.StringRes.place1_subtitle;
    }

    @Override
    public final int getImageResId() {
        return AppResources2.DrawableRes.place1_image;
    }

    @Override
    public final void onContinue() {
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PLACE1);
    }

    @Override
    public final int getDescriptionResId() {
        // Zero tells onCreate to set an empty description without a translator lookup.
        return 0;
    }
}
