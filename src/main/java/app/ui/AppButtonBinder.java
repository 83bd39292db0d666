/*
 * Builds the text sink for an AppButton by handing the view to
 * TelekomApplication.appButtonTextMapperFor.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppButton;

public final class AppButtonBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final AppButtonBinder instance = new AppButtonBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException if this factory is applied to a view that is not an
        // AppButton.
        return TelekomApplication.appButtonTextMapperFor((AppButton) view);
    }
}
