package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;
import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView$2;

/**
 * Each click toggles expansion of the list item view that owns the outer listener, whichever view
 * was clicked.
 */
public final class StaticContentClickListener implements View.OnClickListener {
    private final StaticContentCardListItemView$2 outerListener;

    @Override
    public final void onClick(View view) {
        StaticContentCardListItemView.toggleExpanded(this.outerListener.this$0);
    }

    public StaticContentClickListener(StaticContentCardListItemView$2 toggleClickListener) {
        this.outerListener = toggleClickListener;
    }
}
