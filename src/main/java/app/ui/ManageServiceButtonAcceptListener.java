/*
 * An RxJava Consumer that passes each emitted item, as an AppCardButton, to the static
 * ManageServiceActivity.onCardButtonClicked with the captured activity.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.AppCardButton;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import io.reactivex.functions.Consumer;

public final class ManageServiceButtonAcceptListener implements Consumer {
    private final ManageServiceActivity activity;

    public ManageServiceButtonAcceptListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The Consumer is raw, so an item of any other type fails this cast with
        // ClassCastException inside accept.
        ManageServiceActivity.onCardButtonClicked(this.activity, (AppCardButton) obj);
    }
}
