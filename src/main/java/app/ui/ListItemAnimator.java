package app.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The item animator of the sectioned lists: the default add, remove, move and change animations;
 * the screen sets their durations and hands the same animator to its ListAdapter. A card can
 * keep the rows above a position still (animateFrom): rows added there appear without animation.
 */
public class ListItemAnimator extends DefaultItemAnimator {

    private int firstAnimatedPosition;

    /** Rows added from the position on are animated; rows added above it appear at once. */
    public void animateFrom(int position) {
        this.firstAnimatedPosition = position;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        if (holder.getLayoutPosition() < firstAnimatedPosition) {
            dispatchAddFinished(holder);
            return false;
        }
        return super.animateAdd(holder);
    }
}
