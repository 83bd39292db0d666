/*
 * Animator update listener that passes the captured view and the running animator to
 * FrequentRecipientsListItemView.animateExpansion on every frame.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

public final class ItemAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public ItemAnimationUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        FrequentRecipientsListItemView.animateExpansion(view, animation);
    }

}
