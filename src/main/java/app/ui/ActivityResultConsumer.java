/*
 * Handles the result of the card dialog fragment that CardPaymentPresenter opens under request
 * code 32. It clears the card fields and disables the form. On RESULT_OK it reads the billing
 * address extra and passes it, with the presenter's two stored nonces, to the view.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import io.reactivex.functions.Consumer;

final class ActivityResultConsumer implements Consumer<ActivityResult> {

    private final CardPaymentPresenter presenter;

    public ActivityResultConsumer(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ActivityResult activityResult) {
        // Get the relevant data from the activity results


        final int requestCode = activityResult.getRequestCode();
        final int resultCode = activityResult.getResultCode();
        final Intent intent = activityResult.getData();

        // Results with any other request code are ignored, although the subscription in
        // handleCardNonce already lets only code 32 through.
        if (32 == requestCode) {
            presenter.mView.clearCardFields();

            presenter.mForm.disable();

            if (resultCode == Activity.RESULT_OK)
            {
                //Acceptance Success
                String cardId = intent.getStringExtra("RESULT_CARD_ID");
                // Only the address comes from the intent; both nonces are read from the presenter
                // fields set during tokenization.
                BillingAddress billingAddress = (BillingAddress) intent.getSerializableExtra("RESULT_CARD_ADDRESS");
                presenter.mView.onCardNonceReceived(presenter.selectedNonce,presenter.cardNonce, billingAddress);
            }
        }
    }
}
