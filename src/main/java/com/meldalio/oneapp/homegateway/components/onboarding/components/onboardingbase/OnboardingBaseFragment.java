package com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.base.HgwSetupBaseFragment;

import javax.inject.Inject;

import app.R;
import app.ui.OnboardingBackListener;
import app.ui.OnboardingClickListener;
import app.ui.WifiSetupContracts;

/**
 * One step of the home gateway setup: an image (or a progress indicator while the gateway
 * works), title, subtitle and description, which of the three setup stages it belongs to, and a
 * button that moves on. The step's presenter fills it; the subclass names the step and makes the
 * presenter through the home gateway builder.
 */
public abstract class OnboardingBaseFragment extends HgwSetupBaseFragment<WifiSetupContracts.WifiSetupPresenter>
        implements WifiSetupContracts.WifiSetupView {

    @Inject
    public IHomeGatewayBuilder mBuilder;

    private ImageView mImage;
    private View mProgress;
    private TextView mTitle;
    private TextView mSubtitle;
    private TextView mDescription;
    private View[] mStepIndicators;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hgw_setup_step, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mImage = view.findViewById(R.id.hgw_setup_image);
        mProgress = view.findViewById(R.id.hgw_setup_progress);
        mTitle = view.findViewById(R.id.hgw_setup_title);
        mSubtitle = view.findViewById(R.id.hgw_setup_subtitle);
        mDescription = view.findViewById(R.id.hgw_setup_description);
        mStepIndicators = new View[]{view.findViewById(R.id.hgw_setup_step_one), view.findViewById(R.id.hgw_setup_step_two),
                view.findViewById(R.id.hgw_setup_step_three)};
        view.findViewById(R.id.hgw_setup_primary).setOnClickListener(new OnboardingClickListener(this));
        view.findViewById(R.id.hgw_setup_back).setOnClickListener(new OnboardingBackListener(this));
        // The views are found first: the presenter fills them when the view is created.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The back arrow cancels the step.
     */
    public static void onBackClicked(OnboardingBaseFragment fragment) {
        if (fragment.mPresenter != null) {
            fragment.mPresenter.onCancel();
        }
    }

    /**
     * The step's own button does what the setup activity's step button does.
     */
    public static void onPrimaryClicked(OnboardingBaseFragment fragment) {
        fragment.moveToNextScreen();
    }

    @Override
    public void setTitle(CharSequence title) {
        setText(mTitle, title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        setText(mSubtitle, subtitle);
    }

    @Override
    public void setDescription(CharSequence description) {
        setText(mDescription, description);
    }

    /**
     * An empty text hides its view.
     */
    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setHeaderTexts(int imageResId, int titleResId, int textResId) {
        setImage(imageResId);
        setTitle(titleResId != 0 ? mLanguageService.getTranslationString(titleResId) : "");
        setDescription(textResId != 0 ? mLanguageService.getTranslationString(textResId) : "");
    }

    /**
     * 0 shows no image.
     */
    @Override
    public void setImage(int imageResId) {
        if (imageResId == 0) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setImageResource(imageResId);
            mImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A stage done or under way is shown in full, one still ahead faded.
     */
    @Override
    public void setStepStates(boolean firstStep, boolean secondStep, boolean thirdStep) {
        boolean[] states = {firstStep, secondStep, thirdStep};
        for (int i = 0; i < states.length; i++) {
            mStepIndicators[i].setAlpha(states[i] ? 1f : 0.3f);
        }
    }
}
