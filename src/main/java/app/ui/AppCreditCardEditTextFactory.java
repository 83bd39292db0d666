/*
 * Supplies the text sink for an AppCreditCardEditText from
 * TelekomApplication.creditCardLabelMapperFor; it keeps no state, so the single shared instance is
 * reused.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.widgets.AppCreditCardEditText;

public final class AppCreditCardEditTextFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final AppCreditCardEditTextFactory instance = new AppCreditCardEditTextFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // A view of another type fails this cast with ClassCastException.
        return TelekomApplication.creditCardLabelMapperFor((AppCreditCardEditText) view);
    }
}
