/*
 * RxJava consumer that casts each emitted value to Integer and forwards it, with the held
 * activity, to ConsentSettingsActivity.handleResultCode. A non-Integer value fails with
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;
import io.reactivex.functions.Consumer;

public final class ConsentSettingsResultConsumer implements Consumer {
    private final ConsentSettingsActivity activity;

    public ConsentSettingsResultConsumer(ConsentSettingsActivity consentSettingsActivity) {
        this.activity = consentSettingsActivity;
    }

    @Override
    public final void accept(Object obj) {
        ConsentSettingsActivity.handleResultCode(this.activity, (Integer) obj);
    }
}
