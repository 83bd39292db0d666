/*
 * Handles the two confirm-screen actions by emitting a setup step on the home-gateway stream. It
 * passes the ConfirmPresenter it receives to BasePresenter3 as its view type.
 */
package app.ui;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

public final class PairPresenterImpl extends BasePresenter3<OnboardingContracts.ConfirmPresenter, Object, Object> implements OnboardingContracts.ConfirmView {
    private final IHomeGatewayStream stream;

    public PairPresenterImpl(OnboardingContracts.ConfirmPresenter delegate, IHomeGatewayStream stream) {
        super(delegate);
        this.stream = stream;
    }

    @Override
    public final void onPrimaryAction() {
        // Primary and secondary actions both emit PAIR1, so either choice leads to the same next
        // step.
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
    }

    @Override
    public final void onSecondaryAction() {
        this.stream.emitSetupGatewayScreen(HgwSetupStep.PAIR1);
    }
}
