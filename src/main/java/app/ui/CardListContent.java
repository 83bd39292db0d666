package app.ui;

import android.content.Context;

import java.util.List;

/**
 * A card section of a list screen (a card list adapter): its title texts, the view types it
 * draws itself, its footer rows, and what it does when the screen scrolls to the top or the
 * section is shown or hidden.
 */
public interface CardListContent {
    CharSequence getTitle();

    CharSequence getSubtitle();

    CharSequence getDescription();

    List<CardItem> getFooterItems();

    /** Whether the section makes the views of this view type itself. */
    boolean isSupportedViewType(int viewType);

    /** Sets up the section's own row views. */
    void addHeader(Context context);

    void scrollToTop();

    void onVisibilityChanged(boolean visible);
}
