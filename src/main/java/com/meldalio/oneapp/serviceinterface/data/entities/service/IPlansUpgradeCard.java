package com.meldalio.oneapp.serviceinterface.data.entities.service;

/**
 * The card that offers the plans a service can be upgraded to. Its host is told when the card's
 * submit button may be pressed.
 */
public interface IPlansUpgradeCard {

    /** The id of the plan chosen on the card, or null while none is. */
    String getSelectedPlanId();

    interface OnSubmitBtnEnabledStateChangeListener {

        void onEnabledStateChange(boolean enabled);
    }
}
