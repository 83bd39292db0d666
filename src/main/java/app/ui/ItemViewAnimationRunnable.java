/*
 * Captures a status card list item view, an alpha value and an animate flag at construction and,
 * when run, passes all three unchanged to the static JuvoStatusCardListItemView.applyProgress.
 */
package app.ui;

import com.meldalio.oneapp.service.components.juvostatuscard.listitems.JuvoStatusCardListItemView;

public final class ItemViewAnimationRunnable implements Runnable
{
    public ItemViewAnimationRunnable(JuvoStatusCardListItemView view, float alpha, boolean animate) {
        this.listItemView = view;
        this.alpha = alpha;
        this.animate = animate;
    }

    @Override
    public final void run() {
        JuvoStatusCardListItemView.applyProgress(this.listItemView, this.alpha, this.animate);
    }

    private final float alpha;

    private final boolean animate;

    private final JuvoStatusCardListItemView listItemView;
}
