package com.meldalio.oneapp.homegatewayinterface;

import com.meldalio.oneapp.core.utils.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Carries the steps of the home gateway flows between their screens: the setup step on screen,
 * the results of the onboarding pages (moved on or back), and the onboarding page on screen with
 * its progress.
 */
public interface IHomeGatewayStream {

    /**
     * The setup screen now shown reports its step.
     */
    void emitSetupGatewayScreen(HgwSetupStep step);

    /**
     * The setup steps as they are shown, the latest first.
     */
    Observable<HgwSetupStep> currentSetupGatewayScreen();

    /**
     * An onboarding page was left: forward (true) or back (false).
     */
    void emitHgwOnbaordingScreen(boolean successful);

    /**
     * The results of the onboarding pages; first is true for a move forward.
     */
    Observable<Pair<Boolean, Object>> currentOnboardingSetupScreen();

    /**
     * The onboarding page now shown, with the share of the flow done (0 to 1).
     */
    void emitOnboardingScreen(HgwOnboardingStep step, float progress);

    /**
     * The onboarding page shown and its progress; its value is the latest.
     */
    BehaviorSubject<Pair<HgwOnboardingStep, Float>> getCurrentHgwOnboardingScreen();
}
