/*
 * Supplies the text sink for a ListItemWithHeaderAndFooter by delegating to
 * TelekomApplication.listItemValueMapperFor; the factory holds no state, so one shared instance
 * serves every item.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.ListItemWithHeaderAndFooter;

public final class ListItemWithHeaderAndFooterBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final ListItemWithHeaderAndFooterBinder instance
            = new ListItemWithHeaderAndFooterBinder();


    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // A view that is not a ListItemWithHeaderAndFooter makes this cast throw
        // ClassCastException.
        return TelekomApplication.listItemValueMapperFor((ListItemWithHeaderAndFooter) view);
    }
}
