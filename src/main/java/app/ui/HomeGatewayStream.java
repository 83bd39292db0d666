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
 * come (one sent before any onboarding listens waits for the first).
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

    /** A page result sent while no onboarding listened yet (its listener subscribes in the background). */
    private Pair<Boolean, Object> pendingResult;

    @Override
    public void emitHgwOnbaordingScreen(boolean successful) {
        Pair<Boolean, Object> result = new Pair<>(successful, null);
        synchronized (onboardingResult) {
            if (!onboardingResult.hasObservers()) {
                pendingResult = result;
                return;
            }
        }
        onboardingResult.onNext(result);
    }

    /**
     * The page results; a listener that comes after a result was sent hears that result first. A
     * result still waiting when a new onboarding asks for its results was sent for the onboarding
     * this one replaces (shown again before its listener subscribed): it is dropped, else the new
     * one would hear it besides its own and skip its first page.
     */
    @Override
    public Observable<Pair<Boolean, Object>> currentOnboardingSetupScreen() {
        synchronized (onboardingResult) {
            pendingResult = null;
        }
        return Observable.create(emitter -> {
            Pair<Boolean, Object> pending;
            synchronized (onboardingResult) {
                if (emitter.isDisposed()) {
                    return; // stopped before it listened: the waiting result stays for the next
                }
                pending = pendingResult;
                pendingResult = null;
                emitter.setDisposable(onboardingResult.subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
            }
            if (pending != null) {
                emitter.onNext(pending);
            }
        });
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
