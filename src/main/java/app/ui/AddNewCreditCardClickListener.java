/*
 * Click listener that ignores the tapped view and forwards each tap to
 * AddNewCreditCardFragment.handleAddNewCardClick, passing the fragment captured when the listener
 * was built.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;

public final class AddNewCreditCardClickListener implements View.OnClickListener {
    private final AddNewCreditCardFragment fragment;

    public AddNewCreditCardClickListener(AddNewCreditCardFragment addNewCreditCardFragment) {
        this.fragment = addNewCreditCardFragment;
    }

    @Override
    public final void onClick(View view) {
        AddNewCreditCardFragment.handleAddNewCardClick(this.fragment);
    }
}
