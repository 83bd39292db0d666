/*
 * Fills the PAIR2 Wi-Fi screen with a title, subtitle, description and its own image. The step
 * flags and progress visibility depend on whether that image id equals one of the base class's
 * step or progress drawables. Skipping swaps the header content instead of moving on, and
 * continuing emits PAIR2.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class Pair2WifiPresenter extends BaseOnboardingPresenter {
    private final IHomeGatewayStream stream;

    public Pair2WifiPresenter(WifiSetupContracts.WifiSetupView view, Translator translator, IHomeGatewayStream stream) {
        super(view, translator);
        this.stream = stream;
    }

    @Override
    public final int getTitleResId() {
        return AppResources2.StringRes.pair2_wifi_title;
    }

    @Override
    public final int getSubtitleResId() {
        return AppResources2.StringRes.pair2_wifi_subtitle;
    }

    @Override
    public final int getImageResId() {
        return AppResources2.DrawableRes.pair2_wifi_image;
    }

    @Override
    public final int getDescriptionResId() {
        return AppResources2.StringRes.pair2_wifi_description;
    }

    @Override
    public final void onSkip() {
        // Skip stays on this screen. It passes raw header image, title and text ids to the view,
        // which resolves them itself rather than using the translator.
        this.mView.setHeaderTexts(AppResources2.DrawableRes.pair2_wifi_header_image, AppResources2.StringRes.pair2_wifi_header_title, AppResources2.StringRes.pair2_wifi_header_text);
    }

    @Override
    public final void onContinue() {
        // Emits PAIR2 on the home-gateway stream; unlike onSkip, this is what advances the flow.
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR2);
    }
}
