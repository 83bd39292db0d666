package com.meldalio.oneapp.serviceinterface.data.entities.profile;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.AssetCategory;
import app.ui.SegmentType;
import app.ui.UserRole;

/**
 * One service of the customer's profile as the other modules see it; it shows as a contact.
 */
public interface IManageableAsset extends ContactDisplayView.Contact {

    /**
     * PRIMARY marks the asset that the app shows first.
     */
    enum Priority {
        PRIMARY
    }

    String getId();

    String getName();

    AssetCategory getCategory();

    UserRole getPrivilege();

    /** Private or business customer's service. */
    SegmentType getSegment();

    /**
     * Whether a home gateway comes with the service (its screen then shows the gateway).
     */
    boolean isHgwAsset();
}
