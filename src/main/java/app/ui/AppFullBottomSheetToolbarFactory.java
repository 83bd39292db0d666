/*
 * Supplies the text sink for an AppFullBottomSheetToolbar by delegating to
 * TelekomApplication.bottomSheetToolbarTitleMapperFor; the factory holds no state, so one shared
 * instance serves every toolbar.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

public final class AppFullBottomSheetToolbarFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final AppFullBottomSheetToolbarFactory instance = new AppFullBottomSheetToolbarFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // A view that is not an AppFullBottomSheetToolbar makes this cast throw
        // ClassCastException.
        return TelekomApplication.bottomSheetToolbarTitleMapperFor((AppFullBottomSheetToolbar) view);
    }
}
