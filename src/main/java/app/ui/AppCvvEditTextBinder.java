/*
 * Obtains the text sink for an AppCvvEditText from TelekomApplication.cvvHintMapperFor, through
 * one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppCvvEditText;

public final class AppCvvEditTextBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final AppCvvEditTextBinder instance = new AppCvvEditTextBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for a view that is not an AppCvvEditText.
        return TelekomApplication.cvvHintMapperFor((AppCvvEditText) view);
    }
}
