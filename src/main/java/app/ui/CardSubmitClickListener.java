/*
 * Submit-button listener for the add-new-card form. Every click calls
 * AddNewCreditCardFragment.handleSubmitClick with the stored fragment; the clicked view is not
 * used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;

public final class CardSubmitClickListener implements View.OnClickListener {
    private final AddNewCreditCardFragment fragment;

    public CardSubmitClickListener(AddNewCreditCardFragment addNewCreditCardFragment) {
        this.fragment = addNewCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        AddNewCreditCardFragment.handleSubmitClick(this.fragment);
    }
}
