/*
 * Identity mapper that casts each item to Consent, throwing ClassCastException on any other type;
 * StreamConsumer2 uses it.
 */
package app.ui;

import com.meldalio.oneapp.setting.api.model.Consent;

import io.reactivex.functions.Function;

final class ConsentCastMapper implements Function {
    public static final ConsentCastMapper INSTANCE = new ConsentCastMapper();

    public ConsentCastMapper() {}

    @Override
    public final Object apply(Object consent) {
        return (Consent) consent;
    }
}
