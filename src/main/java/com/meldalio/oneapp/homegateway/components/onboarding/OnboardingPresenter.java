package com.meldalio.oneapp.homegateway.components.onboarding;

import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;
import com.meldalio.oneapp.homegatewayinterface.base.HgwSetupBaseFragment;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import app.R;
import app.ui.BasePresenter3;
import app.ui.Pair1AltFragment;
import app.ui.Pair2Fragment;
import app.ui.Pair3Fragment;
import app.ui.Pair4Fragment;
import app.ui.Place1Fragment;
import app.ui.Place2Fragment;
import app.ui.Place3Fragment;
import app.ui.Place4Fragment;
import app.ui.Plug1Fragment;
import app.ui.Plug2Fragment;
import app.ui.Plug3Fragment;
import app.ui.Plug4Fragment;
import app.ui.SetupDoneFragment;
import app.ui.WelcomeFragment;

/**
 * Walks the home gateway setup: welcome, placing the gateway, pairing it, plugging in, done. A
 * step's presenter reports its own step on the home gateway stream when the user goes on from it;
 * the setup then shows the next step, or ends after the done step.
 */
public class OnboardingPresenter extends BasePresenter3<OnboardingContract.View, Object, Object>
        implements OnboardingContract.Presenter {

    /** The steps in the order they are shown. */
    private static final HgwSetupStep[] SETUP_STEPS = {HgwSetupStep.WELCOME,
            HgwSetupStep.PLACE1, HgwSetupStep.PLACE2, HgwSetupStep.PLACE3, HgwSetupStep.PLACE4,
            HgwSetupStep.PAIR1, HgwSetupStep.PAIR2, HgwSetupStep.PAIR3, HgwSetupStep.PAIR4,
            HgwSetupStep.PLUG1, HgwSetupStep.PLUG2, HgwSetupStep.PLUG3, HgwSetupStep.PLUG4,
            HgwSetupStep.SETUP_DONE};

    private final IHomeGatewayStream homeGatewayStream;

    /** The index in SETUP_STEPS of the step on screen. */
    private int currentStep;
    /** The indexes in SETUP_STEPS of the steps shown before the one on screen, latest first. */
    private final Deque<Integer> previousSteps = new ArrayDeque<>();
    private boolean subscribing;

    public OnboardingPresenter(OnboardingContract.View view, IHomeGatewayStream homeGatewayStream) {
        super(view);
        this.homeGatewayStream = homeGatewayStream;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The stream keeps the last step reported, also one of an earlier setup: it comes at once
        // on subscribing and is not taken as a step done.
        subscribing = true;
        mCompositeDisposable.add(homeGatewayStream.currentSetupGatewayScreen().subscribe(this::onStepDone));
        subscribing = false;
        HgwSetupBaseFragment<?> shown = mView.getSetupFragment();
        if (shown == null) {
            showStep(0, true);
        } else {
            // The screen was made again: the step it still shows goes on.
            currentStep = Arrays.asList(SETUP_STEPS).indexOf(shown.getSetupStep());
        }
    }

    /**
     * The step shown reported: it is done. Another step reported (welcome from a later step, the
     * first pairing step from the welcome screen...) is shown next.
     */
    private void onStepDone(HgwSetupStep step) {
        if (subscribing) {
            return;
        }
        if (step != SETUP_STEPS[currentStep]) {
            showStep(Arrays.asList(SETUP_STEPS).indexOf(step), false);
            return;
        }
        if (currentStep == SETUP_STEPS.length - 1) {
            mView.finishSuccessfully();
        } else {
            showStep(currentStep + 1, false);
        }
    }

    private void showStep(int index, boolean isInitialStep) {
        HgwSetupBaseFragment<?> fragment = newStepFragment(SETUP_STEPS[index]);
        if (!isInitialStep) {
            previousSteps.push(currentStep);
        }
        currentStep = index;
        // The progress first: the screen hides the bar on the welcome and done steps itself.
        updateProgress(!isInitialStep);
        mView.showFragment(fragment, isInitialStep);
    }

    /**
     * Pairing starts on its own first screen: the setup screen tells that screen by its class.
     */
    private static HgwSetupBaseFragment<?> newStepFragment(HgwSetupStep step) {
        switch (step) {
            case PLACE1: return new Place1Fragment();
            case PLACE2: return new Place2Fragment();
            case PLACE3: return new Place3Fragment();
            case PLACE4: return new Place4Fragment();
            case PAIR1: return new Pair1AltFragment();
            case PAIR2: return new Pair2Fragment();
            case PAIR3: return new Pair3Fragment();
            case PAIR4: return new Pair4Fragment();
            case PLUG1: return new Plug1Fragment();
            case PLUG2: return new Plug2Fragment();
            case PLUG3: return new Plug3Fragment();
            case PLUG4: return new Plug4Fragment();
            case SETUP_DONE: return new SetupDoneFragment();
            default: return new WelcomeFragment();
        }
    }

    private void updateProgress(boolean animate) {
        mView.setProgress((float) currentStep / (SETUP_STEPS.length - 1), !animate);
        mView.setStepButtonText(currentStep == SETUP_STEPS.length - 1 ? R.string.hgw_setup_finish : R.string.hgw_setup_continue);
    }

    /**
     * The screen has popped the step: the one before it is shown again.
     */
    @Override
    public void goBack() {
        if (currentStep == 0) {
            return;
        }
        currentStep = previousSteps.isEmpty() ? currentStep - 1 : previousSteps.pop();
        updateProgress(true);
    }

    /**
     * The step button goes on from the step shown, as the step's own button does.
     */
    @Override
    public void onStepButtonClicked() {
        HgwSetupBaseFragment<?> fragment = mView.getSetupFragment();
        if (fragment != null) {
            fragment.moveToNextScreen();
        }
    }
}
