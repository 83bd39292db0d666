/*
 * Animator update listener that, on each update of a ValueAnimator, passes the stored status card
 * list item view and the animator to JuvoStatusCardListItemView.onProgressAnimationUpdate.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.meldalio.oneapp.service.components.juvostatuscard.listitems.JuvoStatusCardListItemView;

public final class StatusCardAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public StatusCardAnimatorListener(JuvoStatusCardListItemView view) {
        this.listItemView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        JuvoStatusCardListItemView.onProgressAnimationUpdate(this.listItemView, animator);
    }

    private final JuvoStatusCardListItemView listItemView;
}
