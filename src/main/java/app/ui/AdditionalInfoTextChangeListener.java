/*
 * Adapts the TextChangeListenerHolder link-click callback to the additional-info card. Only the
 * first string argument is passed on, as the new value, to
 * AdditionalInfoCardView.handleValueChanged; the view and the second string are dropped.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.additionalinfocard.AdditionalInfoCardView;

public final class AdditionalInfoTextChangeListener implements TextChangeListenerHolder.LinkClickListener {
    private final AdditionalInfoCardView cardView;

    public AdditionalInfoTextChangeListener(AdditionalInfoCardView additionalInfoCardView) {
        this.cardView = additionalInfoCardView;
    }

    @Override
    public final void onLinkClick(View view, String str, String str2) {
        AdditionalInfoCardView.handleValueChanged(this.cardView, str);
    }
}
