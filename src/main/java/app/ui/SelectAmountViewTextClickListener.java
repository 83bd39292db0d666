/*
 * Click listener bound to one fixed text at construction. On each click it passes the stored
 * SelectAmountView and that text to SelectAmountView.handleTextClick, ignoring the clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;

public final class SelectAmountViewTextClickListener implements View.OnClickListener {
    private final SelectAmountView view;
    private final String text;

    public SelectAmountViewTextClickListener(SelectAmountView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        SelectAmountView.handleTextClick(this.view, this.text);
    }
}
