/*
 * Returns the text sink that TelekomApplication.multiColumnRightSubValueMapperFor builds for a
 * MultiColumnListItem, through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

public final class MultiColumnListItemFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final MultiColumnListItemFactory instance = new MultiColumnListItemFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for any view that is not a MultiColumnListItem.
        return TelekomApplication.multiColumnRightSubValueMapperFor((MultiColumnListItem) view);
    }
}
