package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.widgets.AppTimePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A time field of the time-rule period editor: a time picker field whose changes also reach the
 * listeners added to it, and that the editor can empty.
 */
public class TimeInputField extends AppTimePickerView {

    private final List<ValueChangeListener> mValueChangeListeners = new ArrayList<>();

    public TimeInputField(Context context) {
        super(context);
    }

    /** Told the new value each time the time changes. */
    public void addValueChangeListener(ValueChangeListener listener) {
        mValueChangeListeners.add(listener);
    }

    public void clearValue() {
        reset();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setTime(int hour, int minute) {
        super.setTime(hour, minute);
        for (ValueChangeListener listener : mValueChangeListeners) {
            listener.onValueChanged(getValue(), true);
        }
    }
}
