/*
 * Obtains the text sink for an AppTimePickerView from TelekomApplication.timePickerLabelMapperFor;
 * the factory keeps no state, so one instance is shared.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppTimePickerView;

public final class AppTimePickerViewBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final AppTimePickerViewBinder instance = new AppTimePickerViewBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // A view of another type fails this cast with ClassCastException.
        return TelekomApplication.timePickerLabelMapperFor((AppTimePickerView) view);
    }
}
