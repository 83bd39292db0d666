/*
 * Supplies the text sink for a ListItemWithHeaderAndFooter by delegating to
 * TelekomApplication.listItemTitleMapperFor; the factory holds no state, so one shared instance
 * serves every item.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.ListItemWithHeaderAndFooter;

public final class ListItemWithHeaderAndFooterLabelFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final ListItemWithHeaderAndFooterLabelFactory instance
            = new ListItemWithHeaderAndFooterLabelFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // A view that is not a ListItemWithHeaderAndFooter makes this cast throw
        // ClassCastException, so the factory must be paired with that type.
        return TelekomApplication.listItemTitleMapperFor((ListItemWithHeaderAndFooter) view);
    }
}
