/*
 * Click listener that calls FrequentRecipientsListItemView.onItemClick with the row view captured
 * at construction and does not use the clicked view that Android passes in.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

public final class FrequentRecipientsItemClickListener implements View.OnClickListener {
    private final FrequentRecipientsListItemView view;

    public FrequentRecipientsItemClickListener(FrequentRecipientsListItemView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        FrequentRecipientsListItemView.onItemClick(this.view);
    }

}
