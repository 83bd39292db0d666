package com.meldalio.oneapp.serviceinterface.data;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

/**
 * What the service module keeps on the device about the signed-in customer.
 */
public interface IServicePreferences {
    /**
     * The profile last loaded, or null.
     */
    IProfile getProfileFromPrefs();

    String getUserMobileNumber();

    /**
     * The id of the party the tariff of the primary service is related to, or null.
     */
    String getTariffRelatedUserPartyId();
}
