package app.ui;

import android.view.View;

/**
 * A list row that takes a click listener of its own (for example a "retry" row at the end of a
 * paged list).
 */
public interface ClickableItemView {

    void setClickListener(View.OnClickListener listener);
}
