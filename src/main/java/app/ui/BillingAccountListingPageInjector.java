/*
 * Static setters that write a BillingBuilder into the listing page's mBuilder and a Translator
 * into its mLanguageService; each assigns the argument directly, null included.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.allbillingaccountlisting.BillingAccountListingPage;
import dagger.MembersInjector;

public final class BillingAccountListingPageInjector
{
    public static
    void setBuilder( BillingAccountListingPage billingAccountListingPage,
                     BillingBuilder billingBuilder )
    {
        billingAccountListingPage.mBuilder = billingBuilder;
    }

    public static
    void setLanguageService( BillingAccountListingPage billingAccountListingPage,
                             Translator translator )
    {
        billingAccountListingPage.mLanguageService = translator;
    }
}
