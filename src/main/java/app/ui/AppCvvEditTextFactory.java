/*
 * Obtains the text sink for an AppCvvEditText from TelekomApplication.cvvLabelMapperFor, through
 * one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppCvvEditText;

public final class AppCvvEditTextFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final AppCvvEditTextFactory instance = new AppCvvEditTextFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for a view that is not an AppCvvEditText.
        return TelekomApplication.cvvLabelMapperFor((AppCvvEditText) view);
    }
}
