package com.meldalio.oneapp.serviceinterface.data.entities.profile;

import java.util.List;

/**
 * The signed-in customer's profile as the other modules see it: who the customer is and the
 * services (manageable assets) the profile holds.
 */
public interface IProfile {
    String getId();

    ProfileStatus getStatus();

    String getFirstName();

    String getLastName();

    String getUserName();

    String getEmail();

    String getMobilePhoneNumber();

    /**
     * The first and last name joined by a space; last name first when reverse is set.
     */
    String getFullName(boolean reverse);

    List<IManageableAsset> getIManageableAssets();
}
