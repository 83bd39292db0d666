/*
 * Card item that wraps one billing account, is built with the flag true and is drawn with the
 * billing account card layout.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;

public final class BillingAccountItem2 extends CardItem<BillingAccountInfo.BillingAccountData> {
    public BillingAccountItem2(BillingAccountInfo.BillingAccountData account) {
        super(account, true);
        setViewType(BillingR.LayoutIds.billingAccountCard);
    }
}
