/*
 * Fills the PLACE4 screen with a title, subtitle and the shared place description, with no image.
 * Continuing emits PLACE4.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Place4Presenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Place4Presenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.place4_title;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources2.StringRes.place4_subtitle;
    }

    @Override
    public final int getDescriptionResId() {
        // Reuses the description id from Place2Presenter, so both screens show the same translated
        // text.
        return AppResources2.StringRes.place_description;
    }

    @Override
    public final int getImageResId() {
        // A zero image clears all step flags and hides progress in onCreate.
        return 0;
    }

    @Override
    public final void onContinue() {
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PLACE4);
    }
}
