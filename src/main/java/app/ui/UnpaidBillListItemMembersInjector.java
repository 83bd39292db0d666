/*
 * Dagger member-injection helper that assigns the billing builder straight into
 * UnpaidBillListItem's mBillingBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import dagger.MembersInjector;

public final class UnpaidBillListItemMembersInjector {
    public static void injectMBillingBuilder(UnpaidBillListItem instance, BillingBuilder billingBuilder) {
        instance.mBillingBuilder = billingBuilder;
    }
}
