/*
 * Click listener for the enter-phone-number view. It calls EnterPhoneNumberView.handleClick with
 * the view captured at construction and does not use the clicked view that Android passes in.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.enterphonenumbercard.listitems.enterphonenumber.EnterPhoneNumberView;

public final class EnterPhoneNumberClickListener2 implements View.OnClickListener {
    private final EnterPhoneNumberView view;

    public EnterPhoneNumberClickListener2(EnterPhoneNumberView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        EnterPhoneNumberView.handleClick(this.view);
    }

}
