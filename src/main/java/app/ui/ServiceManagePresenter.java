/*
 * Runs the service management screen's reactive work. init subscribes to a relay of profile stream
 * data and routes each update to ProfileStreamConsumer3, which stores the profile here; refresh,
 * fetchServiceDetails, disconnectBundle and connectBundle call CallListUseCase. Every chain built
 * here subscribes on the io scheduler, observes on the Android main thread and is then wrapped by
 * a transformer obtained from mPresenter before being subscribed. Only the init subscription is
 * added to the presenter's CompositeDisposable.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.ConnectedServices;
import com.meldalio.oneapp.service.api.response.DisconnectBundleResponse;
import com.meldalio.oneapp.service.api.response.ServiceDto;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.plugins.RxJavaPlugins;

public final class ServiceManagePresenter extends BasePresenter2<ServiceContracts.ServicesInteractor> implements ServiceContracts.ServicePresenterContract {
   /**
    * Source of every request here: load, loadDetails, disconnect and connect.
    */
   protected final CallListUseCase useCase;
   /**
    * Supplies the relay that init reads profile stream data from.
    */
   protected final AnalyticsTracker bundleUseCase;
   /**
    * Null until the first successful profile update; ProfileStreamConsumer3 replaces it on each
    * success.
    */
   protected Profile profile;

   public ServiceManagePresenter(CallListUseCase callListUseCase, AnalyticsTracker analyticsTracker) {
      this.useCase = callListUseCase;
      this.bundleUseCase = analyticsTracker;
   }

   @Override
   public final void init() {
      super.init();
      CompositeDisposable compositeDisposable = this.mCompositeDisposable;
      BehaviorRelay profileRelay = this.bundleUseCase.relay;
      Scheduler ioScheduler = Schedulers.io();
      ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
      Observable subscribedOn = new ObservableSubscribeOn<>(profileRelay, ioScheduler);
      Observable subscribed = RxJavaPlugins.onAssembly(subscribedOn);
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      int bufferSize = Observable.bufferSize();
      ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
      ObjectHelper.verifyPositive(bufferSize, "bufferSize");
      Observable observedOn = new ObservableObserveOn<>(subscribed, mainScheduler, false, bufferSize);
      Observable observed = RxJavaPlugins.onAssembly(observedOn);
      // The loadProfile result is cast to a StreamTransformer and applied to the main-thread relay
      // stream; a missing transformer fails here with composer is null, and stream errors have no
      // handler.
      compositeDisposable.add(Observable.wrap(((StreamTransformer<StreamData<Profile>, StreamData<Profile>>) ObjectHelper.requireNonNull(mPresenter.loadProfile(), "composer is null")).apply(observed)).subscribe(new ProfileStreamConsumer3(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
   }

   @Override
   public final void refresh() {
      // Shows loading, then asks the use case to load with both flags false; no result is handled
      // here.
      this.mPresenter.showLoading();
      boolean shouldUpdatePreferences = false;
      boolean shouldForceRefresh = false;
      this.useCase.load(shouldUpdatePreferences, shouldForceRefresh);
   }

   @Override
   @SuppressLint({"CheckResult"})
   public final void fetchServiceDetails(String assetId, String category, Map<String, String> param) {
      // Loading shows first; on completion FetchDetailsAction shows the connect result with param,
      // and an error is only logged by ErrorLogConsumer4.
      this.mPresenter.showLoading();
      CallListUseCase callListUseCase = this.useCase;
      Completable completable2 = callListUseCase.loadDetails(assetId, category);
      Scheduler ioScheduler = Schedulers.io();
      ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
      Completable subscribedOn = new CompletableSubscribeOn(completable2, ioScheduler);
      Completable subscribed = RxJavaPlugins.onAssembly(subscribedOn);
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
      Completable observedOn = new CompletableObserveOn(subscribed, mainScheduler);
      Completable observed = RxJavaPlugins.onAssembly(observedOn);
      // loadServiceStatus must yield a CompletableTransformer, since its raw result is cast to
      // one.
      Completable.wrap(((CompletableTransformer) ObjectHelper.requireNonNull(mPresenter.loadServiceStatus(), "transformer is null")).apply(observed)).subscribe(new FetchDetailsAction(this, param), ErrorLogConsumer4.INSTANCE);
   }

   @Override
   @SuppressLint({"CheckResult"})
   public final void disconnectBundle(String assetId, String category, String serviceName, Map<String, String> param) {
      this.mPresenter.showLoading();
      CallListUseCase callListUseCase = this.useCase;
      // Only assetId and category reach the use case; serviceName and param go to
      // DisconnectResultConsumer.
      Single disconnected = callListUseCase.disconnect(assetId, category);
      Scheduler ioScheduler = Schedulers.io();
      ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
      Single subscribedOn = new SingleSubscribeOn<>(disconnected, ioScheduler);
      Single subscribed = RxJavaPlugins.onAssembly(subscribedOn);
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
      Single observedOn = new SingleObserveOn<>(subscribed, mainScheduler);
      Single observed = RxJavaPlugins.onAssembly(observedOn);
      Single composed = Single.wrap(((SingleTransformer<DisconnectBundleResponse, DisconnectBundleResponse>) ObjectHelper.requireNonNull(mPresenter.disconnectBundleRequest(), "transformer is null")).apply(observed));
      DisconnectErrorMapper disconnectErrorMapper = new DisconnectErrorMapper(this);
      ObjectHelper.requireNonNull(disconnectErrorMapper, "mapper is null");
      // The response goes through DisconnectErrorMapper, then disconnectServicesRequest's
      // transformer wraps the whole chain before subscription.
      Single mapped = new SingleMap<>(composed, disconnectErrorMapper);
      Single mappedHooked = RxJavaPlugins.onAssembly(mapped);
      Single.wrap(((SingleTransformer<DisconnectBundleResponse, DisconnectBundleResponse>) ObjectHelper.requireNonNull(mPresenter.disconnectServicesRequest(), "transformer is null")).apply(mappedHooked)).subscribe(new DisconnectResultConsumer(this, serviceName, param), ErrorLogConsumer4.INSTANCE);
   }

   /**
    * Copies each service's label in list order, duplicates and nulls included; an empty list gives
    * an empty list. Example: services labelled TV and Net give [TV, Net].
    */
   static List<String> toLabels(List<ServiceDto> serviceDtoList) {
      List<String> mutable = new ArrayList<>();
      for (ServiceDto dto : serviceDtoList) {
         mutable.add(dto.getLabel());
      }
      return mutable;
   }

   @Override
   @SuppressLint({"CheckResult"})
   public final void connectBundle(Map<String, String> params, String title, String description, boolean advanced, String assetId, String category) {
      CallListUseCase callListUseCase = this.useCase;
      // The use case receives category first and assetId second, the reverse of this method's
      // parameter order.
      Single connected = callListUseCase.connect(category, assetId);
      Scheduler ioScheduler = Schedulers.io();
      ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
      Single subscribedOn = new SingleSubscribeOn<>(connected, ioScheduler);
      Single subscribed = RxJavaPlugins.onAssembly(subscribedOn);
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
      Single observedOn = new SingleObserveOn<>(subscribed, mainScheduler);
      Single observed = RxJavaPlugins.onAssembly(observedOn);
      ErrorLogConsumer4 errLog = ErrorLogConsumer4.INSTANCE;
      ObjectHelper.requireNonNull(errLog, "onError is null");
      // Errors are logged by ErrorLogConsumer4 as they pass, then still flow on through the
      // loadConnectedServices transformer to the subscriber, whose handler is ON_ERROR_MISSING.
      Single withErrorLog = new SingleDoOnError<>(observed, errLog);
      Single logged = RxJavaPlugins.onAssembly(withErrorLog);
      // On success only params, title, description and the flag go to the consumer.
      Single.wrap(((SingleTransformer<ConnectedServices, ConnectedServices>) ObjectHelper.requireNonNull(mPresenter.loadConnectedServices(), "transformer is null")).apply(logged)).subscribe(new ConnectResultConsumer(this, params, title, description, advanced), Functions.ON_ERROR_MISSING);
   }

   /**
    * Shows the connect prompt with the given params, title, description and flag plus the message
    * from the connected-services response.
    */
   static void onServicesConnected(ServiceManagePresenter presenter, Map map, String title, String description, boolean advanced, ConnectedServices services) {
      presenter.mPresenter.showConnectPrompt(map, title, description, advanced, services.getMessage());
   }
}
