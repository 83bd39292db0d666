/*
 * Applies a computed BillingVisibility to MenuDataManager: the widget shows for anything but NONE,
 * while the menu shows for ALL and follows the stored flag for ERROR.
 */
package app.ui;


import io.reactivex.functions.Consumer;

final class VisibilityConsumer implements Consumer<BillingVisibility> {

    private final MenuDataManager manager;

    public VisibilityConsumer(MenuDataManager _manager) {
        manager = _manager;
    }

    @Override
    public final void accept(BillingVisibility visibility) {
        boolean isError = visibility == BillingVisibility.ALL;
        // On ERROR the stored flag is reused, so a failed load keeps the previous menu state; NONE
        // and WIDGET_ONLY_NO_SERVICE give false.
        if (visibility == BillingVisibility.ERROR) {
            isError = manager.billingFlagStore.isEnabled();
        }
        manager.billingWidgetVisibility.onNext(!visibility.equals(BillingVisibility.NONE));
        manager.billingMenuVisibility.onNext(isError);
        // Stores the menu value so a later ERROR can fall back to it.
        manager.billingFlagStore.setEnabled(isError);
    }
}
