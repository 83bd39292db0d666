/*
 * Returns the text sink that TelekomApplication.spinnerEmptyTextMapperFor builds for an
 * AppSpinner, through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppSpinner;

public final class AppSpinnerErrorBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final AppSpinnerErrorBinder instance = new AppSpinnerErrorBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for any view that is not an AppSpinner.
        return TelekomApplication.spinnerEmptyTextMapperFor((AppSpinner) view);
    }
}
