/*
 * Static setters that write a BillingBuilder into the form card view's mBillingBuilder and a
 * Translator into its mLanguageService; each assigns directly, so the view's fields hold whatever
 * instance is passed.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import dagger.MembersInjector;

public final class NotificationFormCardInjector
{
    public static
    void setBillingBuilder( NotificationFormCardView notificationFormCardView,
                            BillingBuilder billingBuilder )
    {
        notificationFormCardView.mBillingBuilder = billingBuilder;
    }

    public static
    void setLanguageService( NotificationFormCardView notificationFormCardView,
                             Translator translator )
    {
        notificationFormCardView.mLanguageService = translator;
    }
}
