package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The one-off load for a screen that just subscribed: the consent groups as the backend holds them
 * now (loaded on the stream's io thread), or the failed load as an error item. The groups are
 * what this returns, not a loading state with the groups sent on the repository's stream: that
 * answer could reach the screen before the loading state did, which then cleared the pages.
 */
final class ConsentStreamLoader implements Callable<StreamData<List<ConsentGroup>>> {

    private final ConsentRepository repository;

    public ConsentStreamLoader(ConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public final StreamData<List<ConsentGroup>> call() {
        return repository.serviceLazy.get().fetchConsents()
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .blockingGet();
    }
}
