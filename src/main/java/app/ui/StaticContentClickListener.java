package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;

/**
 * Each click toggles expansion of the list item view it was built for, whichever view was clicked.
 */
public final class StaticContentClickListener implements View.OnClickListener {
    private final StaticContentCardListItemView itemView;

    @Override
    public final void onClick(View view) {
        StaticContentCardListItemView.toggleExpanded(this.itemView);
    }

    public StaticContentClickListener(StaticContentCardListItemView itemView) {
        this.itemView = itemView;
    }
}
