/*
 * RxJava Consumer bound to one AppEditText; each emitted value, of any type and uncast, is handed
 * to applyText with that widget.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppEditText;
import io.reactivex.functions.Consumer;

public final class EditTextConsumer implements Consumer {

    private final AppEditText text;

    public EditTextConsumer(AppEditText text) {
        this.text = text;
    }

    @Override
    public final void accept(Object o) {
        AppEditText.applyText(text, o);
    }

}
