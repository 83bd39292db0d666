/*
 * Returns the text sink that TelekomApplication.multiColumnRightValueMapperFor builds for a
 * MultiColumnListItem, through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

public final class MultiColumnListItemBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final MultiColumnListItemBinder instance = new MultiColumnListItemBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for any view that is not a MultiColumnListItem.
        return TelekomApplication.multiColumnRightValueMapperFor((MultiColumnListItem) view);
    }
}
