/*
 * Touch callback bound to one AppAutoCompleteText; it forwards the bound widget and the event to
 * handleTouch and returns its boolean, which tells Android whether the touch was consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.meldalio.oneapp.core.widgets.AppAutoCompleteText;

public final class AutoCompleteTextTouchListener implements View.OnTouchListener {

    private final AppAutoCompleteText text;

    public AutoCompleteTextTouchListener(AppAutoCompleteText text) {
        this.text = text;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AppAutoCompleteText.handleTouch(text, motionEvent);
    }

}
