/*
 * Opens the card settings screen on top of a fresh home screen, using the home intent factory
 * given at construction.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class CreditCardSettingsNavigator extends BaseRouter implements CreditCardSettingsContract.CreditCardSettingsRouter
{
    private final PaymentAttacher paymentIntentFactory;

    private final IntentFactory homeIntentFactory;

    public CreditCardSettingsNavigator(Context context,
                                       PaymentAttacher paymentIntentFactory, IntentFactory homeIntentFactory)
    {
        super(context);
        this.paymentIntentFactory = paymentIntentFactory;
        this.homeIntentFactory = homeIntentFactory;
    }

    @Override
    public final void openCreditCardSettings()
    {
        // startActivities builds a back stack from this array: the home intent with CLEAR_TOP
        // comes first and the settings activity ends on top. Pressing back from settings therefore
        // returns to home.
        mContext.startActivities(new Intent[]{
                homeIntentFactory.createIntent(mContext, true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                new Intent(mContext, CreditCardSettingsActivity.class)
        });
    }

}
