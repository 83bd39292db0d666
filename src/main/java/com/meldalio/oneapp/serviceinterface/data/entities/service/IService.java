package com.meldalio.oneapp.serviceinterface.data.entities.service;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.service.data.entities.service.ProductPrice;

import app.ui.AssetCategory;
import app.ui.R;

/**
 * A service (product) of the customer as the other modules see it; it shows as a contact.
 */
public interface IService extends ContactDisplayView.Contact {

    /**
     * The state of the service at the operator.
     */
    enum Status {
        ACTIVE(R.string.service_status_active),
        SUSPENDED(R.string.service_status_suspended),
        PENDING_TERMINATE(R.string.service_status_pending_terminate),
        PENDING_ACTIVE(R.string.service_status_pending_active);

        private final int stringResId;

        Status(int stringResId) {
            this.stringResId = stringResId;
        }

        /**
         * The label of the state.
         */
        public int getStringResId() {
            return stringResId;
        }
    }

    /**
     * Whether a tariff change of the service waits to be carried out.
     */
    enum TariffChangeStatus {
        PENDING_TARIFF_CHANGE
    }

    String getId();

    String getName();

    AssetCategory getCategory();

    Status getStatus();

    /**
     * The price of the service, when it is paid for (a subscription), or null.
     */
    ProductPrice getProductPrice();

    /**
     * The plan of the service, by name.
     */
    String getDescription();
}
