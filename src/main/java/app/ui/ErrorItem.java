package app.ui;

import android.view.View;

/**
 * A list row that says loading failed: its title, its message and the retry its button runs.
 */
public final class ErrorItem extends CardItem<ErrorItem.Content> {

    public ErrorItem(Content content) {
        super(content, false);
    }

    /** What the error row shows, and what its retry does. */
    public static final class Content {
        public final CharSequence title;
        public final CharSequence message;
        public final View.OnClickListener retryListener;

        public Content(CharSequence title, CharSequence message, View.OnClickListener retryListener) {
            this.title = title;
            this.message = message;
            this.retryListener = retryListener;
        }
    }
}
