package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;

/**
 * Forwards a click to onInfoCtaClick using the captured list item view, not the clicked View.
 */
public final class JuvoLoanListItemClickListener implements View.OnClickListener {
    private final JuvoLoanListItemView view;

    public JuvoLoanListItemClickListener(JuvoLoanListItemView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        JuvoLoanListItemView.onInfoCtaClick(this.view);
    }
}
