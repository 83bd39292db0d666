/*
 * An RxJava Consumer that ignores the emitted value. Each emission only triggers the static
 * ManageServicePresenter2.onResult for the captured presenter, so the item's type and content
 * never matter.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ServiceDetailResultConsumer implements Consumer {
    private final ManageServicePresenter2 presenter;

    public ServiceDetailResultConsumer(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void accept(Object obj) {
        ManageServicePresenter2.onResult(this.presenter);
    }
}
