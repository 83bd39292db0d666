/*
 * Success handler of the subscription made in bindService. It clears the presenter's loading flag,
 * then hands the view the diff and the new list from ServicesPairMapper's pair, the diff first and
 * the list second.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ServicesUpdateConsumer implements Consumer {
    private final ServicesPresenter presenter;

    public ServicesUpdateConsumer(ServicesPresenter servicesPresenter) {
        this.presenter = servicesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.loading = false;
        Pair pair = (Pair) obj;
        this.presenter.mView.setAdapterData((ListDiff.DiffResult) pair.first, (List) pair.second);
    }
}
