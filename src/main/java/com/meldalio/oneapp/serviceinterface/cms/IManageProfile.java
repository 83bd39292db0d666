package com.meldalio.oneapp.serviceinterface.cms;

/**
 * CMS settings of the manage profile screen.
 */
public interface IManageProfile {

    /**
     * The groups the profile's fields are shown in.
     */
    enum GroupType {
        PERSONAL, CONTACT, TELEKOM_ACCOUNT
    }

    /**
     * Whether names are shown family name first.
     */
    boolean isEnableReverseName();
}
