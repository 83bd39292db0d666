/*
 * Returns the text sink that TelekomApplication.submitButtonTextMapperFor builds for a
 * SubmitButton, through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.SubmitButton;

public final class SubmitButtonFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final SubmitButtonFactory instance = new SubmitButtonFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for any view that is not a SubmitButton.
        return TelekomApplication.submitButtonTextMapperFor((SubmitButton) view);
    }
}
