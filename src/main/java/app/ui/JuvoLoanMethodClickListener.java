/*
 * A click listener bound to one method view: any click, whichever View fired it, calls the static
 * autoSelect on the captured view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;

public final class JuvoLoanMethodClickListener implements View.OnClickListener {
    private final JuvoLoanMethodView view;

    public JuvoLoanMethodClickListener(JuvoLoanMethodView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        JuvoLoanMethodView.autoSelect(this.view);
    }
}
