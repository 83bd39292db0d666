package com.meldalio.oneapp.loyaltyinterface.cms;

/**
 * The loyalty settings of the app configuration (CMS).
 */
public interface ILoyaltyCmsSettings {

    /**
     * Whether the loyalty programme is offered: points are shown and payments earn them.
     */
    boolean isEnabled();
}
