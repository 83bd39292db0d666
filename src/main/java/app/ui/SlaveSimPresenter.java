/*
 * Loads the additional SIM cards for the service id the view gives and rebuilds the list from
 * scratch each time. A card's details open through the router with the list fragment as their
 * target. When a changed card comes back, the whole list is loaded again rather than updated in
 * place.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.InstanceService;
import com.meldalio.oneapp.service.data.entities.service.SlaveSimInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * Lists the additional SIM cards of a service and opens a card's details.
 */
public final class SlaveSimPresenter
        extends BasePresenter3<SlaveSimContract.View, SlaveSimContract.Router, BaseInteractor<?>>
        implements SlaveSimContract.Presenter {

    private final CallListUseCase repository;

    public SlaveSimPresenter(SlaveSimContract.View view, SlaveSimContract.Router router, CallListUseCase repository) {
        super(view, router);
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadCards();
    }

    /**
     * Loads the cards from the backend (a failed load offers to try again) and lists them; with
     * no card the empty state shows.
     */
    void loadCards() {
        mView.setLoading(true);
        // The error composer gets this::loadCards as its retry, so a retry runs the whole load
        // again, spinner included.
        mCompositeDisposable.add(repository.api().getSlaveSimDetails(mView.getSlaveSimServiceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(NetworkErrorComposerFactory.<SlaveSimInfo>create(mView.getViewContext(), this::loadCards,
                        Schedulers.io(), null))
                .subscribe(this::showCards, Functions.ON_ERROR_MISSING));
    }

    private void showCards(SlaveSimInfo info) {
        mView.setLoading(false);
        // The list is cleared first so that a reload does not add the cards a second time.
        mView.clearSimItems();
        List<InstanceService> cards = info.getInstances();
        // The empty state is set before any card is added; when there are no cards the loop adds
        // nothing.
        mView.setEmptyVisible(cards.isEmpty());
        for (int i = 0; i < cards.size(); i++) {
            // isLastItem is true only for the final card, so three cards give false, false, true.
            mView.addSimItem(cards.get(i), i == cards.size() - 1);
        }
    }

    @Override
    public void selectService(InstanceService service) {
        mRouter.openInstance(service, mView.getBaseFragment());
    }

    @Override
    public void onInstanceResult(InstanceService service) {
        // The card passed in is not used; the list is reloaded from the backend.
        loadCards();
    }
}
