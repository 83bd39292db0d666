package com.meldalio.oneapp.billing.data.entity.bill;

import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;

import java.io.Serializable;
import java.util.List;

/**
 * A billing account: the account the bills are issued to, with its e-bill notification options.
 */
public class BillingAccount implements Serializable {

    private String id;
    private String name;
    private String businessId;
    private List<EbillNotificationOption> ebillNotificationOptions;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The account number shown to the customer; may be null or empty.
     */
    public String getBusinessId() {
        return businessId;
    }

    public List<EbillNotificationOption> getEbillNotificationOptions() {
        return ebillNotificationOptions;
    }

    /**
     * The first notification option of the given type, or null when the account has none.
     */
    public EbillNotificationOption getEbillNotification(EbillNotificationOption.Type type) {
        if (ebillNotificationOptions == null) {
            return null;
        }
        for (EbillNotificationOption option : ebillNotificationOptions) {
            if (option != null && option.getType() == type) {
                return option;
            }
        }
        return null;
    }
}
