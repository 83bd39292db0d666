/*
 * List item wrapping one BillingAccount; the constructor sets its view type to the billing account
 * layout id and marks it highlighted.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccount;

public final class BillingAccountItem
        extends BaseListItem<BillingAccount>
{
    public BillingAccountItem( BillingAccount billingAccount )
    {
        super( billingAccount );
        setViewType( BillingResources.LayoutIds.billingAccountItem );
        setHighlighted( true );
    }
}
