/*
 * Editor-action listener that passes only the action id to the fragment's handleEditorAction and
 * returns its answer, where true tells the TextView the action was consumed. The TextView and
 * KeyEvent are ignored.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final AddBillingAddressFragment fragment;

    public EditorActionListener(AddBillingAddressFragment addBillingAddressFragment) {
        this.fragment = addBillingAddressFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return AddBillingAddressFragment.handleEditorAction(this.fragment, i);
    }
}
