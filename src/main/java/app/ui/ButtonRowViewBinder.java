/*
 * Supplies the text sink for a ButtonRowView from TelekomApplication.buttonRowFirstMapperFor,
 * through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.service.elements.ButtonRowView;

public final class ButtonRowViewBinder implements BoundAttributeSetter.TextSetterFactory {

    public static final ButtonRowViewBinder instance = new ButtonRowViewBinder();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException when the view is not a ButtonRowView.
        return TelekomApplication.buttonRowFirstMapperFor((ButtonRowView) view);
    }
}
