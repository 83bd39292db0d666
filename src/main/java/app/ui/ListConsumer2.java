/*
 * Success callback of BasePresenter5.loadConsents; passes the saved list to owner.saveConsents, so
 * a subclass's override also runs.
 */
package app.ui;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ListConsumer2 implements Consumer {

    private final BasePresenter5 owner;

    public ListConsumer2(BasePresenter5 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object consents) {
        owner.saveConsents((List) consents);
    }
}
