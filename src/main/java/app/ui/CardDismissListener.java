/*
 * Dialog dismiss listener that lets the add-new-card fragment react when a dialog closes. The
 * DialogInterface argument is ignored; only the fragment captured in the constructor is passed to
 * handleDialogDismiss.
 */
package app.ui;

import android.content.DialogInterface;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;

public final class CardDismissListener implements DialogInterface.OnDismissListener {

    private final AddNewCreditCardFragment fragment;

    public CardDismissListener(AddNewCreditCardFragment addNewCreditCardFragment) {
        fragment = addNewCreditCardFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AddNewCreditCardFragment.handleDialogDismiss(fragment);
    }
}
