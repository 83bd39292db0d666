/*
 * Click listener that routes each tap, whichever view was clicked, to
 * AddNewCreditCardFragment.handleSecurityClick for the fragment given when the listener was
 * created.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;

public final class CardSecurityClickListener implements View.OnClickListener {

    private final AddNewCreditCardFragment fragment;

    public CardSecurityClickListener(AddNewCreditCardFragment addNewCreditCardFragment) {
        fragment = addNewCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        AddNewCreditCardFragment.handleSecurityClick(fragment);
    }
}
