/*
 * Writes the given BillingBuilder into the scanner activity's mBillingBuilder field through one
 * static setter; a null argument is stored as is.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.barcodebillscanner.BarcodeBillScannerActivity;
import dagger.MembersInjector;

public final class BarcodeBillScannerActivityInjector
{
    public static
    void setBillingBuilder( BarcodeBillScannerActivity barcodeBillScannerActivity,
                            BillingBuilder billingBuilder )
    {
        barcodeBillScannerActivity.mBillingBuilder = billingBuilder;
    }
}
