/*
 * Click listener that ignores the tapped view and calls AdditionalInfoCardView.handleCardClick
 * with the card view captured at construction, so each listener instance serves one card view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.additionalinfocard.AdditionalInfoCardView;

public final class AdditionalInfoCardClickListener implements View.OnClickListener {
    private final AdditionalInfoCardView cardView;

    public AdditionalInfoCardClickListener(AdditionalInfoCardView view) {
        this.cardView = view;
    }

    @Override
    public final void onClick(View view) {
        AdditionalInfoCardView.handleCardClick(this.cardView);
    }
}
