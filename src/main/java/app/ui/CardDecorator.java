package app.ui;

import android.view.View;

/**
 * Gives a row the white card background of its place in the card: rounded at the top for the first
 * row, at the bottom for the last, on all corners for a single row.
 */
public final class CardDecorator {

    private CardDecorator() {
    }

    public static void setPosition(View view, CardItem.CardPosition position) {
        CardBackgroundUtils.applyBackground(view.getContext(), CardItem.CardBackground.WHITE, position, view);
    }
}
