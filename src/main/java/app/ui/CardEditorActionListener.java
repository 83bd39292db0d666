/*
 * Editor-action listener for the add-new-card fragment that passes only the action id to
 * handleEditorAction. Its boolean result is returned to Android as the "action consumed" answer;
 * the text view and key event are dropped.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;

public final class CardEditorActionListener implements TextView.OnEditorActionListener {

    private final AddNewCreditCardFragment fragment;

    public CardEditorActionListener(AddNewCreditCardFragment addNewCreditCardFragment) {
        fragment = addNewCreditCardFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return AddNewCreditCardFragment.handleEditorAction(fragment, actionId);
    }
}
