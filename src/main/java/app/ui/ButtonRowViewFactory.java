/*
 * Supplies the text sink for a ButtonRowView from TelekomApplication.buttonRowSecondMapperFor,
 * through one stateless shared instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.service.elements.ButtonRowView;

public final class ButtonRowViewFactory implements BoundAttributeSetter.TextSetterFactory {

    public static final ButtonRowViewFactory instance = new ButtonRowViewFactory();

    @Override
    public final BoundAttributeSetter.TextSink create(View view) {
        // The cast throws ClassCastException when the view is not a ButtonRowView, so callers must
        // pair this factory with that type.
        return TelekomApplication.buttonRowSecondMapperFor((ButtonRowView) view);
    }
}
