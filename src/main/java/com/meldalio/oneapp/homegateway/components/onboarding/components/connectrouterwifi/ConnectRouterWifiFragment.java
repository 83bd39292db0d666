/*
 * Shows the pairing step that reports PAIR1. It has a primary button that continues and a visible
 * secondary button that skips, both going through the step presenter. The base class builds the
 * step view; this class rewires its buttons.
 */
package com.meldalio.oneapp.homegateway.components.onboarding.components.connectrouterwifi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.homegateway.components.onboarding.components.onboardingbase.OnboardingBaseFragment;
import com.meldalio.oneapp.homegatewayinterface.HgwSetupStep;

import app.R;
import app.ui.BuilderComponent;
import app.ui.ComponentProvider;
import app.ui.ConnectRouterWifiClickListener;
import app.ui.ConnectRouterWifiTapListener;
import app.ui.HomeGatewaySubcomponent;

/**
 * The pairing step that asks to connect the phone to the gateway's Wi-Fi: the step's own button
 * goes on once connected, the second button skips the step.
 */
public class ConnectRouterWifiFragment extends OnboardingBaseFragment {

    /**
     * Injects this fragment twice. The first call sets mBuilder, which the second line casts and
     * uses, so the two lines cannot be swapped.
     */
    @Override
    public void initPresenter() {
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
        ((BuilderComponent) mBuilder).inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class sets its own primary listener. Calling it first lets the next line
        // replace that listener instead of being overwritten by it.
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.hgw_setup_primary).setOnClickListener(new ConnectRouterWifiClickListener(this));
        View secondary = view.findViewById(R.id.hgw_setup_secondary);
        secondary.setVisibility(View.VISIBLE);
        secondary.setOnClickListener(new ConnectRouterWifiTapListener(this));
    }

    /**
     * Called by the tap listener. Skipping goes to the presenter's onSkip rather than onContinue.
     */
    public static void onSecondaryClicked(ConnectRouterWifiFragment fragment) {
        fragment.mPresenter.onSkip();
    }

    @Override
    public HgwSetupStep getSetupStep() {
        return HgwSetupStep.PAIR1;
    }

    @Override
    public void moveToNextScreen() {
        // The setup screen's step button also reaches this, so it and the primary button continue
        // the same way.
        mPresenter.onContinue();
    }
}
