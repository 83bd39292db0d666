/*
 * Supplies the text sink for an AppCreditCardEditText from
 * TelekomApplication.creditCardHintMapperFor; the factory holds no state, so one shared instance
 * serves every view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppCreditCardEditText;

public final class AppCreditCardEditTextBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final AppCreditCardEditTextBinder instance = new AppCreditCardEditTextBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // Any other view type makes this cast throw ClassCastException.
        return TelekomApplication.creditCardHintMapperFor((AppCreditCardEditText) view);
    }
}
