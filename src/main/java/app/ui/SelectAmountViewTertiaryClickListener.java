/*
 * Click listener that ignores which Android view was clicked. It forwards the stored
 * SelectAmountView to the static SelectAmountView.handleTertiaryClick instead.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;

public final class SelectAmountViewTertiaryClickListener implements View.OnClickListener {
    private final SelectAmountView view;

    public SelectAmountViewTertiaryClickListener(SelectAmountView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        SelectAmountView.handleTertiaryClick(this.view);
    }
}
