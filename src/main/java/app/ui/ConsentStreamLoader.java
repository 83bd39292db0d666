package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Starts loading the consents for a screen that just subscribed: the loaded groups come through
 * the repository's consent stream, so this gives the loading state meanwhile.
 */
final class ConsentStreamLoader implements Callable<StreamData<List<ConsentGroup>>> {

    private final ConsentRepository repository;

    public ConsentStreamLoader(ConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public final StreamData<List<ConsentGroup>> call() {
        repository.serviceLazy.get().fetchSimplifiedConsents();
        return StreamData.loading();
    }
}
