/*
 * Turns presenter requests into navigation from the hosting context: an error feedback screen
 * flagged as a card error, the card payment screen, the card activity started for a result, and
 * the card fragment registered for a result.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;

import dagger.Lazy;

public final class CardPaymentRouter extends BaseRouter implements CreditCardContracts.CreditCardFragmentContract
{
    protected Lazy<PaymentIntentProvider> intentProvider;
    private final PaymentAttacher paymentIntentFactory;

    public CardPaymentRouter(Context context, PaymentAttacher paymentIntentFactory, Lazy<PaymentIntentProvider> intentProvider)
    {
        super(context);
        this.paymentIntentFactory = paymentIntentFactory;
        this.intentProvider = intentProvider;
    }

    @Override
    public final void navigateToNext()
    {
        Intent intent = PaymentAttacher.createFeedbackErrorIntent(mContext);
        intent.putExtra(PaymentFeedbackErrorActivity.EXTRA_IS_CARD_ERROR, true);
        mContext.startActivity(intent);
    }

    @Override
    public final void showPaymentError()
    {
        mContext.startActivity(PaymentAttacher.createCardPaymentIntent(mContext));
    }

    @Override
    public final void dismiss() {

        // mContext must be an Activity, or the cast fails; request code 35 identifies this launch.
        Intent intent = intentProvider.get().createCardIntent(mContext);
        ((Activity) mContext).startActivityForResult(intent, 35);
    }

    @Override
    public final BaseFragment createDialogFragment(PaymentCard card, BillingAddress billingAddress, String cardType, boolean makeDefaultCard,String customerCardName) {

        // The customer card name goes into walletId and makeDefaultCard becomes the preferred
        // flag.
        AdditionalInfoItem cardDetails = new AdditionalInfoItem()
                .setWalletId(customerCardName)
                .setId(card.getId())
                .setStatus(card.getStatus())
                .setOneTimeUseReference(card.getOneTimeUseReference())
                .setPreferred(makeDefaultCard)
                .setBankCardDetails(card.getDetails());

        ViewCachingFragment fragment = (ViewCachingFragment) PaymentAttacher.createCardFragment(true, cardDetails, billingAddress,null, cardType);

        // mContext must be a BaseActivity. Request code 32 is the one ResultCodeFilter lets
        // through to ActivityResultConsumer.
        return (ViewCachingFragment) ((BaseActivity)mContext).getFragmentForResult(fragment , 32);
    }
}
