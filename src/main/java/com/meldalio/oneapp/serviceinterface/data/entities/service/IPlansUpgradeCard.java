package com.meldalio.oneapp.serviceinterface.data.entities.service;

/**
 * The card that offers the plans a service can be upgraded to. Its host is told when the card's
 * submit button may be pressed.
 */
public interface IPlansUpgradeCard {

    interface OnSubmitBtnEnabledStateChangeListener {

        void onEnabledStateChange(boolean enabled);
    }
}
