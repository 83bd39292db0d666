package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.homegatewayinterface.HgwOnboardingStep;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The home gateway flows' step stream, one for the app: the setup step and the onboarding page
 * keep their latest value for screens that subscribe later; page results are passed on as they
 * come.
 */
public final class HomeGatewayStream implements IHomeGatewayStream {
    private final BehaviorSubject<HgwSetupStep> setupStep = BehaviorSubject.create();
    private final PublishSubject<Pair<Boolean, Object>> onboardingResult = PublishSubject.create();
    private final BehaviorSubject<Pair<HgwOnboardingStep, Float>> onboardingScreen = BehaviorSubject.create();

    @Override
    public void emitSetupGatewayScreen(HgwSetupStep step) {
        setupStep.onNext(step);
    }

    @Override
    public Observable<HgwSetupStep> currentSetupGatewayScreen() {
        return setupStep;
    }

    @Override
    public void emitHgwOnbaordingScreen(boolean successful) {
        onboardingResult.onNext(new Pair<>(successful, null));
    }

    @Override
    public Observable<Pair<Boolean, Object>> currentOnboardingSetupScreen() {
        return onboardingResult;
    }

    @Override
    public void emitOnboardingScreen(HgwOnboardingStep step, float progress) {
        onboardingScreen.onNext(new Pair<>(step, progress));
    }

    @Override
    public BehaviorSubject<Pair<HgwOnboardingStep, Float>> getCurrentHgwOnboardingScreen() {
        return onboardingScreen;
    }
}
