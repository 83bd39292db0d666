/*
 * Supplies the text sink for an AppExpiryDateEditText from
 * TelekomApplication.expiryDateHintMapperFor; no state is kept, so one shared instance is enough.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppExpiryDateEditText;

public final class AppExpiryDateEditTextBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final AppExpiryDateEditTextBinder instance = new AppExpiryDateEditTextBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException if the view is not an AppExpiryDateEditText.
        return TelekomApplication.expiryDateHintMapperFor((AppExpiryDateEditText) view);
    }
}
