/*
 * An RxJava Consumer that passes each emitted item to the presenter's onOnboardingScreenChanged.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import io.reactivex.functions.Consumer;

final class ServiceDetailPairConsumer implements Consumer {
    private final ManageServicePresenter2 presenter;

    public ServiceDetailPairConsumer(ManageServicePresenter2 manageServicePresenter2) {
        this.presenter = manageServicePresenter2;
    }

    @Override
    public final void accept(Object obj) {
        // The item is cast to the core.utils Pair, not kotlin.Pair, so an item of any other type
        // throws ClassCastException.
        this.presenter.onOnboardingScreenChanged((Pair) obj);
    }
}
