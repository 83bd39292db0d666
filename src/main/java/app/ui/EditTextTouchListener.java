/*
 * Touch callback bound to one AppEditText; it forwards the widget, the touched view and the event
 * to handleTouch and returns its result as the consumed flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.meldalio.oneapp.core.widgets.AppEditText;

public final class EditTextTouchListener implements View.OnTouchListener {

    private final AppEditText text;

    public EditTextTouchListener(AppEditText text) {
        this.text = text;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return AppEditText.handleTouch(text, view, motionEvent);
    }

}
