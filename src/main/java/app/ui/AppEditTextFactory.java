/*
 * Returns the text sink that TelekomApplication.editTextLabelMapperFor builds for an AppEditText;
 * one stateless instance is shared.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppEditText;

public final class AppEditTextFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final AppEditTextFactory instance = new AppEditTextFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // A view of another type makes this cast throw ClassCastException.
        return TelekomApplication.editTextLabelMapperFor((AppEditText) view);
    }
}
