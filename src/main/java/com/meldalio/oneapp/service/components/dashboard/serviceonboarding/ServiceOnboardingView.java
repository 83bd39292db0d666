package com.meldalio.oneapp.service.components.dashboard.serviceonboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.oneapp.core.data.entity.StepsViewModel;
import com.meldalio.oneapp.core.widgets.AppStepsView;
import com.meldalio.oneapp.service.data.entities.service.ServiceOnboarding;

/**
 * The steps of a new service's onboarding, shown above its notification on the service screen:
 * the current step (done steps + 1) of all steps; hidden once every step is done.
 */
public class ServiceOnboardingView extends LinearLayout {

    private final AppStepsView stepsView;

    public ServiceOnboardingView(Context context) {
        this(context, null);
    }

    public ServiceOnboardingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        stepsView = new AppStepsView(context);
        addView(stepsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setupServiceOnboarding(ServiceOnboarding onboarding) {
        if (onboarding == null || onboarding.getDoneStates() >= onboarding.getTotalStates()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        stepsView.setCustomSteps(new StepsViewModel(onboarding.getDoneStates() + 1, onboarding.getTotalStates()));
    }
}
