/*
 * RxJava Consumer that pushes each emitted value into the bound AppAutoCompleteTextView through
 * applyText; values must be Strings, or the cast throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppAutoCompleteTextView;
import io.reactivex.functions.Consumer;

public final class AutoCompleteTextViewConsumer implements Consumer {

    private final AppAutoCompleteTextView view;

    public AutoCompleteTextViewConsumer(AppAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object note) {
        AppAutoCompleteTextView.applyText(view, (String) note);
    }

}
