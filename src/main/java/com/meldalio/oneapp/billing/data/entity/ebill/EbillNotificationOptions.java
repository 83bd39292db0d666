package com.meldalio.oneapp.billing.data.entity.ebill;

import java.util.List;

/**
 * The notification options of one billing account and how they may be combined.
 */
public class EbillNotificationOptions {

    private String billingAccountId;
    private EbillNotificationSelection selection;
    private List<EbillNotificationOption> options;

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public EbillNotificationSelection getSelection() {
        return selection;
    }

    public List<EbillNotificationOption> getOptions() {
        return options;
    }
}
