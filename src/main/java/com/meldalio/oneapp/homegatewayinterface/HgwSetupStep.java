package com.meldalio.oneapp.homegatewayinterface;

/**
 * The steps of the home gateway setup flow: welcome, pairing, placing, plugging in, done (the
 * setup shows them welcome, place, pair, plug, done). A step's presenter reports its step on the
 * home gateway stream when the user goes on from it.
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
