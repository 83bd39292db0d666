package com.meldalio.oneapp.homegatewayinterface;

/**
 * The pages of the home gateway onboarding shown inside the manage service screen: the short
 * onboarding (one page for all features), or intro, Wi-Fi settings, mesh and time rules; the
 * activation request comes last on both paths.
 */
public enum HgwOnboardingStep {
    SHORTONBOARDING,
    INTRO,
    SETTINGS,
    SETUPMESH,
    TIMERULES,
    ACTIVATION
}
