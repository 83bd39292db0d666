package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;

import io.reactivex.functions.Predicate;

/**
 * Lets through the profile's states that OwnedAssetsPresenter shows: its loading and its loaded
 * data; a failed load keeps what the list shows. Stateless, so the shared INSTANCE is reused.
 */
final class ItemPredicate implements Predicate<StreamDataWithMeta> {
    public static final ItemPredicate INSTANCE = new ItemPredicate();

    @Override
    public boolean test(StreamDataWithMeta state) {
        return state.getStatus() != StreamData.Status.ERROR;
    }
}
