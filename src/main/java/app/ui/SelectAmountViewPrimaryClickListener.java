/*
 * Click listener that ignores which Android view was clicked. It forwards the stored
 * SelectAmountView to the static SelectAmountView.handlePrimaryClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;

public final class SelectAmountViewPrimaryClickListener implements View.OnClickListener {
    private final SelectAmountView view;

    public SelectAmountViewPrimaryClickListener(SelectAmountView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        SelectAmountView.handlePrimaryClick(this.view);
    }
}
