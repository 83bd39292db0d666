/*
 * Serves as the profile card's interactor. init subscribes to the service's profile stream, which
 * is read on the IO scheduler and delivered on the Android main thread to ProfileStreamConsumer4.
 * The subscription is kept in the inherited composite disposable. refresh only clears the
 * repository cache.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ProfileStreamPresenter2 extends BasePresenter2<ProfileContract4.ProfilePresenter> implements ProfileContract4.ProfileRouter {
    ProfileRepository profileInteractor;

    IServiceModelStream serviceModelStream;

    public ProfileStreamPresenter2(ProfileRepository interactor, IServiceModelStream iServiceModelStream) {
        profileInteractor = interactor;
        serviceModelStream = iServiceModelStream;
    }

    @Override
    public void init() {
        super.init();
        // Each init call adds a separate subscription, so calling init twice would deliver every
        // emission to the presenter twice.
        mCompositeDisposable.add(serviceModelStream.getIProfileStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileStreamConsumer4(this)));
    }

    @Override
    public void refresh() {
        profileInteractor.clearCache();
    }
}
