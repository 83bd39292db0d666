package com.meldalio.oneapp.homegatewayinterface;

/**
 * The steps of the home gateway setup flow, in the order the user goes through them: welcome,
 * pairing, placing, plugging in, done. Each setup screen reports its step on the home gateway
 * stream when it is shown.
 */
public enum HgwSetupStep {
    WELCOME,
    PAIR1,
    PAIR2,
    PAIR3,
    PAIR4,
    PLACE1,
    PLACE2,
    PLACE3,
    PLACE4,
    PLUG1,
    PLUG2,
    PLUG3,
    PLUG4,
    SETUP_DONE
}
