package app.ui;

import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;

/**
 * A row of the shared service access list: a party with access to the service named by serviceId
 * and serviceLabel. deletable tells whether the customer can take the access away.
 */
public class SharedServiceRelatedPartyItem extends CardItem<RelatedParty> {

    public final String serviceId;
    public final String serviceLabel;
    public final boolean deletable;

    public SharedServiceRelatedPartyItem(RelatedParty party, String serviceId, String serviceLabel, boolean deletable) {
        super(party, false);
        this.serviceId = serviceId;
        this.serviceLabel = serviceLabel;
        this.deletable = deletable;
        setViewType(ResourceIds10.LayoutIds.SHARED_SERVICE_RELATED_PARTY_ITEM);
    }
}
