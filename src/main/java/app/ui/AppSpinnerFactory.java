/*
 * Returns the text sink that TelekomApplication.spinnerLabelMapperFor builds for an AppSpinner,
 * through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppSpinner;

public final class AppSpinnerFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final AppSpinnerFactory instance = new AppSpinnerFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException for any view that is not an AppSpinner.
        return TelekomApplication.spinnerLabelMapperFor((AppSpinner) view);
    }
}
