/*
 * Click listener for the back control of the add-new-card fragment. Every click, whichever view
 * raised it, goes to AddNewCreditCardFragment.handleBackClick with the stored fragment.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;

public final class CardBackClickListener implements View.OnClickListener {
    private final AddNewCreditCardFragment fragment;

    public CardBackClickListener(AddNewCreditCardFragment addNewCreditCardFragment) {
        this.fragment = addNewCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        AddNewCreditCardFragment.handleBackClick(this.fragment);
    }
}
