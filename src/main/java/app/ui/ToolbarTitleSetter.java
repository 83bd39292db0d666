/*
 * Sends bound text to the title view inside a full bottom sheet toolbar, finding that view by id
 * again on each call.
 */
package app.ui;

import android.widget.TextView;

import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

public final class ToolbarTitleSetter implements BoundAttributeSetter.TextSink {

    private final AppFullBottomSheetToolbar toolbar;

    public ToolbarTitleSetter(AppFullBottomSheetToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Bound text goes to the toolbar's title view.
     */
    @Override
    public final void setText(CharSequence text) {
        TextView title = toolbar.findViewById(R2.Ids.TOOLBAR_TITLE);
        // A toolbar without a title view drops the text rather than failing.
        if (title != null) {
            title.setText(text);
        }
    }
}
