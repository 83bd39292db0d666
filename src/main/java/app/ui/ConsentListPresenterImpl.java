/*
 * Presenter for the consent list screen. On creation it starts the interactor and turns stream
 * states into view changes. Loading clears the list and shows the loading state. Success hides it
 * and sets an adapter that the router builds from the groups split by type. Errors are only
 * logged.
 */
package app.ui;

import android.content.Context;

import app.ui.ConsentListContract.ConsentAdapterRouter;
import app.ui.ConsentListContract.ConsentListInteractor;
import app.ui.ConsentListContract.ConsentListPresenter;
import app.ui.ConsentListContract.ConsentListView;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.setting.api.model.ConsentGroup;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class ConsentListPresenterImpl extends BasePresenter3<ConsentListView, ConsentAdapterRouter, ConsentListInteractor> implements ConsentListPresenter {
    public ConsentListPresenterImpl(ConsentListView consentListView, ConsentListInteractor consentListInteractor, ConsentAdapterRouter consentAdapterRouter) {
        super(consentListView, consentAdapterRouter, consentListInteractor);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mInteractor.init();
    }

    @Override
    public final void showError(Throwable error) {
        ErrorLogger.logError(error);
    }

    // Splits the groups into notification and privacy consents for the adapter.
    @Override
    public final void showConsentGroups(List<ConsentGroup> list) {
        this.mView.setLoading(false);
        // Groups that are neither notification nor privacy are dropped. Each inner source is a
        // plain list, so flattening keeps order and blockingGet returns at once. For example,
        // groups N[a,b], P[c], N[d] give notification [a,b,d] and privacy [c], and an empty list
        // gives two empty lists.
        this.mView.setAdapter(this.mRouter.createAdapter((List) Observable.fromIterable((Iterable) list).filter(NotificationGroupFilter.INSTANCE).flatMap(NotificationConsentsMapper.INSTANCE, false, Integer.MAX_VALUE, Observable.bufferSize()).toList().blockingGet(), (List) Observable.fromIterable((Iterable) list).filter(PrivacyGroupFilter.INSTANCE).flatMap(PrivacyConsentsMapper.INSTANCE, false, Integer.MAX_VALUE, Observable.bufferSize()).toList().blockingGet()));
    }

    @Override
    public final TypeTransformer<StreamData<List<ConsentGroup>>> consentStream() {
        NetworkErrorComposerFactory.reset();
        // The transformer is given the view context, a runnable that calls the interactor's
        // refresh, the IO scheduler and a close-host behaviour.
        return NetworkErrorComposerFactory.create(this.mView.getViewContext(), new ConsentRefreshRunnable(this.mInteractor), Schedulers.io(), new ActionBehaviour("Action.CloseHost"));
    }

    @Override
    public final void showLoading() {
        this.mView.clearConsents();
        this.mView.setLoading(true);
    }
}
