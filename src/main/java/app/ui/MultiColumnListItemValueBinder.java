/*
 * Returns the text sink that TelekomApplication.multiColumnRightLabelMapperFor builds for a
 * MultiColumnListItem, through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.MultiColumnListItem;

public final class MultiColumnListItemValueBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final MultiColumnListItemValueBinder instance = new MultiColumnListItemValueBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for any view that is not a MultiColumnListItem, so
        // callers must match the type.
        return TelekomApplication.multiColumnRightLabelMapperFor((MultiColumnListItem) view);
    }
}
