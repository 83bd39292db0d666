/*
 * Serves both the card details screen and the renaming screen. onCreate shows the card taken from
 * the view, onEditClicked opens renaming aimed at the same list fragment, and saveName sends the
 * name on an IO thread and handles the answer on the main thread.
 */
package app.ui;

import com.meldalio.oneapp.service.data.entities.service.UpdateSlaveSimRequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one additional SIM card and renames it.
 */
public final class SlaveSimInstancePresenter
        extends BasePresenter3<SlaveSimContract.InstanceView, SlaveSimContract.Router, BaseInteractor<?>>
        implements SlaveSimContract.InstancePresenter {

    private final CallListUseCase repository;

    public SlaveSimInstancePresenter(SlaveSimContract.InstanceView view, SlaveSimContract.Router router,
                                     CallListUseCase repository) {
        super(view, router);
        this.repository = repository;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The card comes from the view itself, so opening the screen sends no request.
        mView.showInstance(mView.getInstance());
    }

    @Override
    public void onEditClicked() {
        // The list fragment is passed on, so the renaming screen reports to the list and not to
        // this screen.
        mRouter.openEditInstance(mView.getInstance(), mView.getListFragment());
    }

    /**
     * The renamed card the backend answers goes back to the list; a failure leaves the screen open
     * with the backend's message.
     */
    @Override
    public void saveName(String name) {
        mView.setLoading(true);
        mCompositeDisposable.add(repository.api()
                .updateSlaveSimInstance(mView.getInstance().getId(), new UpdateSlaveSimRequestBody(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    // Loading is cleared on both paths before the screen closes or shows the
                    // error.
                    mView.setLoading(false);
                    mView.closeWithResult(updated);
                }, error -> {
                    mView.setLoading(false);
                    mView.showError(getErrorMessage(error));
                }));
    }
}
