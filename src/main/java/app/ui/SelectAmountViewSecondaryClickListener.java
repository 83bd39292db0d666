/*
 * Click listener that ignores which Android view was clicked. It forwards the stored
 * SelectAmountView to the static SelectAmountView.handleSecondaryClick instead.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;

public final class SelectAmountViewSecondaryClickListener implements View.OnClickListener {
    private final SelectAmountView view;

    public SelectAmountViewSecondaryClickListener(SelectAmountView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        SelectAmountView.handleSecondaryClick(this.view);
    }
}
