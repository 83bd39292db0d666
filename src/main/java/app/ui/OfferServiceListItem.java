/*
 * List item for an offer paired with a service, built with the offer-service layout, made
 * clickable and given the default background color. Its data object adapts the pair to
 * ContactDisplayView.ContactData. The service name serves as both the phone number and the
 * formatted name. The icon and bundle resource ids are 0, the category icon is null, the label is
 * empty, and contact-book information is not hidden.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

public final class OfferServiceListItem extends BaseListItem<OfferServiceListItem.ServiceItemData> {

    public static final class ServiceItemData implements ContactDisplayView.ContactData {
        protected Offer offer;
        protected IService service;

        public ServiceItemData(Offer offer, IService iService) {
            this.offer = offer;
            this.service = iService;
        }

        public final Offer getOffer() {
            return this.offer;
        }

        public final IService getService() {
            return this.service;
        }

        @Override
        public final String getPhoneNumber() {
            // The service must be non-null; otherwise this throws NullPointerException.
            return this.service.getName();
        }

        @Override
        public final String getFormattedName(PhoneNumberHelper phoneNumberHelper) {
            // Ignores the helper and returns the raw service name without formatting.
            return getPhoneNumber();
        }

        @Override
        public final Integer getIconResId() {
            return Integer.valueOf(0);
        }

        @Override
        public final Integer getBundleResId() {
            return Integer.valueOf(0);
        }

        @Override
        public final Integer getCategoryIconResId() {
            return null;
        }

        @Override
        public final boolean hideContactBookInformation() {
            return false;
        }

        @Override
        public final String getLabel() {
            return "";
        }
    }

    public OfferServiceListItem(ServiceItemData serviceItemData) {
        super(serviceItemData);
        setLayoutId(ServiceResources.LayoutIds.LAYOUT_OFFER_SERVICE);
        setClickable(true);
        setBackgroundColor(ServiceResources.ColorIds.COLOR_DEFAULT);
    }
}
