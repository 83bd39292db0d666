/*
 * Runs the home gateway setup flow as one activity. showFragment swaps each step fragment into the
 * container under a single tag, trims the back stack on certain backward jumps and recolors the
 * place and pair headings. getSetupFragment and onBackPressed find the current step through that
 * tag, and back presses pop the stack before the presenter is told.
 */
package com.meldalio.oneapp.homegateway.components.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.widgets.AppButton;
import com.meldalio.oneapp.core.widgets.AppSeekBar;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.base.HgwSetupBaseFragment;

import java.util.HashMap;

import app.ui.BuilderComponent;
import app.ui.ColorUtils;
import app.ui.ComponentProvider;
import app.ui.CoreR;
import app.ui.HomeGatewaySubcomponent;
import javax.inject.Inject;
import app.ui.Pair1AltFragment;
import app.ui.Pair3LateFragment;
import app.ui.Place1Fragment;
import app.ui.Place3Fragment2;
import app.R;
import app.ui.SetupDoneFragment;
import app.StepButtonClickListener;
import app.ui.Translator;
import app.ui.WelcomeFragment;

/**
 * Activity class for displaying gateway on-boarding flow.
 */

public class OnboardingActivity extends BaseActivity<OnboardingContract.Presenter> implements OnboardingContract.View {

    /**
     * The one tag every step is added under, so a lookup by it returns the step on screen.
     */
    private static final String FRAGMENT_TAG = "SetupFragmentTag";

    @BindView(R.id.mStepButton)
    AppButton mStepButton;

    @BindView(R.id.mSeekBarContainer)
    LinearLayout mSeekBarContainer;

    @BindView(R.id.mSeekbar)
    AppSeekBar mSeekbar;


    @BindView(R.id.mPlaceBarHeading)
    TextView mPlaceBarHeading;

    @BindView(R.id.mPairBarHeading)
    TextView mPairBarHeading;

    @BindView(R.id.mPlugBarHeading)
    TextView mPlugBarHeading;

    @Inject
    public Translator mLanguageService;

    @Override
    public void setView() {
        setContentView(R.layout.onboarding);
    }

    @Override
    public void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) mBuilder).attach(this);
    }

    @Inject
    public IHomeGatewayBuilder mBuilder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views are used right after super.onCreate, so they must be bound by then.
        mStepButton.setOnClickListener(new StepButtonClickListener(this));
        mSeekbar.setSeekBarBackgroundColor(R.color.seekBarBackground);
        mSeekbar.setSeekBarProgressLineColor(R.color.accent);
   }

    @Override
    public final void showFragment(HgwSetupBaseFragment fragment, boolean isInitialStep) {
        dismissBottomSheet();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Entering Pair1Alt highlights the pair heading and greys the place heading; entering
        // Place1 only highlights the place heading.
        if (fragment instanceof Pair1AltFragment) {
            mPairBarHeading.setTextColor(ColorUtils.getColor(this.getViewContext(), R.color.accent));
            mPlaceBarHeading.setTextColor(ColorUtils.getColor(this.getViewContext(), R.color.inactive));
        }

        if (fragment instanceof Place1Fragment) {
            mPlaceBarHeading.setTextColor(ColorUtils.getColor(this.getViewContext(), R.color.accent));

        }
        // Welcome and SetupDone hide the progress bar; setProgress(0) can also hide it later.
        mSeekBarContainer.setVisibility((fragment instanceof WelcomeFragment || fragment instanceof SetupDoneFragment) ? View.GONE : View.VISIBLE);

        // The outgoing step is read before the replace, so these checks compare it with the
        // incoming one.
        Fragment fragmentCheck = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        HgwSetupBaseFragment hgwSetupBaseFragment = (fragmentCheck instanceof HgwSetupBaseFragment) ? (HgwSetupBaseFragment) fragmentCheck : null;

        // Going back to pairing pops the intermediate steps off the back stack
        if (fragment instanceof Pair1AltFragment && hgwSetupBaseFragment instanceof Pair3LateFragment) {
            // Going from Pair3Late to Pair1Alt pops three entries; each popBackStack only queues a
            // pop, and the queued pops run before the commit below.
            int val = 0;
            FragmentManager fm1 = getSupportFragmentManager();
            while (val < 3) {
                fm1.popBackStack();
                val++;
            }
        }

        // Going from Place3Fragment2 to Pair1Alt pops seven entries the same way.
        if (fragment instanceof Pair1AltFragment && hgwSetupBaseFragment instanceof Place3Fragment2) {
            int val = 0;
            FragmentManager fm1 = getSupportFragmentManager();
            while (val < 7) {
                fm1.popBackStack();
                val++;
            }
        }


        if (fragment instanceof WelcomeFragment) {
            // Returning to Welcome queues one pop per current entry, e.g. four for a count of 4,
            // emptying the stack.
            int count = fm.getBackStackEntryCount();
            for (int i = 0; i < count; i++) {
                fm.popBackStack();
            }
        }

        // Welcome and the initial step get no animation and no back-stack entry, so back never
        // returns from them to an earlier step.
        if (!(fragment instanceof WelcomeFragment) && !isInitialStep) {
            fragmentTransaction.setCustomAnimations(CoreR.anim.enterAnim, CoreR.anim.exitAnim, CoreR.anim.popEnterAnim, CoreR.anim.popExitAnim);
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, FRAGMENT_TAG);
        fragmentTransaction.commit();
    }



    @Override
    public final HgwSetupBaseFragment getSetupFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(FRAGMENT_TAG);
        // Returns null when no fragment has the tag or it is not a setup step.
        if (fragment instanceof HgwSetupBaseFragment) {
            return (HgwSetupBaseFragment) fragment;
        }
        return null;
    }

    @Override
    public final String getHomeId() {
        // The ids come from the launching Intent and are null when the extra is absent.
        return this.getIntent().getStringExtra("Extra.HomeId");
    }

    @Override
    public final String getProductId() {
        return this.getIntent().getStringExtra("Extra.ProductId");
    }

    @Override
    public final HashMap<String, String> getAnalyticsData() {
        // Unchecked cast: returns null when the extra is absent and throws ClassCastException if
        // it holds another type.
        return (HashMap<String, String>) this.getIntent().getSerializableExtra("Extra.AnalyticsData");
    }

    @Override
    public final void setProgress(float progress, boolean avoidAnimation) {
        mSeekbar.setProgress(progress, avoidAnimation);
        // Zero progress hides the whole bar container and any other value shows it, overriding
        // showFragment.
        mSeekBarContainer.setVisibility((progress != 0f) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void finishSuccessfully() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void setStepButtonText(int stringResId) {
        // The label is looked up through the Translator, not passed to setText as a resource.
        mStepButton.setText(mLanguageService.getTranslationString(stringResId));
    }

    @Override
    public void onBackPressed() {
        // Headings are reset from the step still on screen, before super pops it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        HgwSetupBaseFragment hgwSetupBaseFragment = (fragment instanceof HgwSetupBaseFragment) ? (HgwSetupBaseFragment) fragment : null;

        if (hgwSetupBaseFragment instanceof Pair1AltFragment) {
            mPairBarHeading.setTextColor(ColorUtils.getColor(this.getViewContext(), R.color.inactive));
        }
        Fragment fragmentCheck = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        HgwSetupBaseFragment hgwSetupBaseFragment1 = (fragmentCheck instanceof HgwSetupBaseFragment) ? (HgwSetupBaseFragment) fragmentCheck : null;
        if (hgwSetupBaseFragment1 instanceof Place1Fragment) {
            mPlaceBarHeading.setTextColor(ColorUtils.getColor(this.getViewContext(), R.color.inactive));
        }
        // The default handling pops the back stack, or finishes the activity when the stack is
        // empty, and only then is the presenter told.
        super.onBackPressed();
        mPresenter.goBack();
    }

    /**
     * Forwards a step-button click to the given activity's presenter.
     */
    public static void handleStepButtonClick(OnboardingActivity activity) {
        activity.mPresenter.onStepButtonClicked();
    }

}
