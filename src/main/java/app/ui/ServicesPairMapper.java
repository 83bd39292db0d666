package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;
import io.reactivex.functions.Function;

/**
 * Pairs the new list with its diff against the view's current items, ready for setAdapterData.
 */
final class ServicesPairMapper implements Function {
    private final ServicesPresenter presenter;

    public ServicesPairMapper(ServicesPresenter servicesPresenter) {
        this.presenter = servicesPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // The view's items are read on the thread that runs this mapper (the main thread).
        return new Pair<>(ListDiff.calculateDiff(new ListDiff.DiffInput<>(list, this.presenter.mView.getItems())), list);
    }
}
