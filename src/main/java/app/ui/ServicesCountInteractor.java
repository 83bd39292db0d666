/*
 * Feeds the usage chart's profile data with service load updates and offers a services count
 * stream. init binds a PublishSubject into the presenter's ProfileData, then merges the tracker's
 * services stream with a deferred load and filters the result. Each item goes to a consumer that
 * updates the ProfileData state and re-emits changes on that subject. Work runs on the io
 * scheduler, and results arrive on the Android main thread.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class ServicesCountInteractor extends BasePresenter2<UsageChartContract.UsageChartPresentation> implements UsageChartContract.UsageChartInteractorHolder {

   protected CallListUseCase callListUseCase;
   protected AnalyticsTracker analyticsTracker;
   /**
    * Shared with ServicesStreamConsumer, which pushes items onto it. A PublishSubject delivers
    * only items emitted after a subscriber attaches.
    */
   protected PublishSubject<StreamData<Profile>> servicesSubject = PublishSubject.create();

   public ServicesCountInteractor(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
      this.analyticsTracker = analyticsTracker;
      this.callListUseCase = callListUseCase;
   }

   @Override
   public final void init() {
      super.init();
      ProfileInteractor.ProfileData profileData = mPresenter.getUsageData().getProfileData();
      // The subject is bound before the subscription below starts, so the first emission already
      // has a target.
      profileData.bindServicesSubject(servicesSubject);
      // The subscription's Disposable joins mCompositeDisposable. Errors go to ON_ERROR_MISSING,
      // which reports them to RxJavaPlugins, not to the presenter.
      AnalyticsTracker tracker = analyticsTracker;
      // the tracker's services stream together with a deferred load, filtered before delivery
      mCompositeDisposable.add(Observable.merge(tracker.servicesStream, Observable.defer(new ServicesLoadCallable(tracker)))
            .filter(ServicesStreamPredicate.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ServicesStreamConsumer(this, profileData), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
   }

   @Override
   public final Observable<Integer> getServicesCount() {
      // Each call builds a new chain that subscribes on io and observes on main. The caller owns
      // the subscription.
      return analyticsTracker.getServicesCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
   }
}
