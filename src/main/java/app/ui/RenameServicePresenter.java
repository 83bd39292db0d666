/*
 * Drives the rename-service screen. onCreate binds a name form that needs at least one character,
 * hands the resolved service id to the interactor and submits a rename on each form emission;
 * renameAsset fills the view and records an analytics event. onConfirm runs a category-specific
 * rename and then completeConfirm, which commits, shows success, locks the form and navigates to
 * the overview. Each id passed to the interactor comes from resolveServiceId, and all
 * subscriptions live in one CompositeDisposable that onDestroy clears and disposes.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;

public final class RenameServicePresenter extends BasePresenter3<RenameServiceContracts.Presenter, RenameServiceContracts.View, RenameServiceContracts.Interactor> implements RenameServiceContracts.Actions {
   /**
    * Owns every subscription made here; once onDestroy disposes it, any later add is disposed at
    * once by CompositeDisposable.
    */
   CompositeDisposable disposables = new CompositeDisposable();

   protected CryptoHelper profileStore;
   protected IServiceCmsSettings cmsSettings;
   protected EventTracker tracker;
   private SettingsD navigator;
   private final Sha256Hasher hasher;

   public RenameServicePresenter(RenameServiceContracts.Presenter presenter, RenameServiceContracts.Interactor interactor, RenameServiceContracts.View view, EventTracker eventTracker, CryptoHelper cryptoHelper, IServiceCmsSettings settings, Sha256Hasher sha256Hasher, SettingsD settingsD) {
      super(presenter, view, interactor);
      this.tracker = eventTracker;
      this.profileStore = cryptoHelper;
      this.cmsSettings = settings;
      this.hasher = sha256Hasher;
      this.navigator = settingsD;
   }

   @Override
   public final ErrorComposer<StreamData<Profile>> loadProfileStream() {
      NetworkErrorComposerFactory.init();
      Context viewContext = mView.getViewContext();
      RenameServiceContracts.Interactor interactor = mInteractor;
      InteractorRunnable closeAction = new InteractorRunnable(interactor);
      ActionBehaviour closeBehaviour = new ActionBehaviour("Action.CloseHost");
      return NetworkErrorComposerFactory.create(viewContext, closeAction, Schedulers.io(), closeBehaviour);
   }

   @Override
   public final ErrorComposer loadServicesStream() {
      NetworkErrorComposerFactory.init();
      // Same composer as loadProfileStream but with no close action and no behaviour, both passed
      // as null.
      return NetworkErrorComposerFactory.create(mView.getViewContext(), null, Schedulers.io(), null);
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      mView.initView();
      FormFactory formFactory = FormFactory.getInstance();
      CharacteristicValue2 formItem = mView.getFormItem();
      MinLengthValidator minLengthValidator = Validators.minLengthValidator;
      // The form accepts a name of at least one character; the bound form is built with the view's
      // hint.
      mForm = formFactory.bind(formItem.withValidator(ValidatorBuilder.of(new MinLengthValidator(1)))).build(mView.getHint());
      // The interactor receives the resolved id before the form subscription below starts.
      mInteractor.setServiceId(this.resolveServiceId());
      CompositeDisposable compositeDisposable = disposables;
      Observable formChanges = mForm.observe();
      AlwaysTruePredicate predicate = AlwaysTruePredicate.INSTANCE;
      ObjectHelper.requireNonNull(predicate, "predicate is null");
      Observable filtered = new ObservableFilter<>(formChanges, predicate);
      // Each emission runs RenameSubmitConsumer, which renames with the form item's current value;
      // an error has no handler here and goes to RxJava's global error handler.
      compositeDisposable.add((RxJavaPlugins.onAssembly(filtered)).subscribe(new RenameSubmitConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      disposables.clear();
      disposables.dispose();
   }

   @Override
   public final void showForm() {
      mView.showNameForm();
   }

   @Override
   public final void renameAsset(ManageableAsset asset) {
      // The view is filled from the asset (label, name, category) and switched to its details
      // before the event is tracked.
      mView.setLabel(asset.getLabel());
      mView.setName(asset.getName());
      mView.setCategory(asset.getCategory());
      mView.showDetails();
      String string = mView.getScreenName();
      EventTracker eventTracker = tracker;
      AnalyticsEvent event = AnalyticsEvent.create();
      CryptoHelper cryptoHelper = profileStore;
      String string2 = resolveServiceId();
      // For sid the resolved id is encrypted again, so an encoded id is decrypted and re-encrypted
      // rather than sent as read from the view; sid_hash is the SHA-256 of the plain resolved id.
      String string3 = CryptoSafe.encryptSafe(cryptoHelper, string2, Boolean.TRUE);
      event.params.put("sid", string3);
      String serviceId = resolveServiceId();
      event.params.put("sid_hash", Sha256Hasher.hashSha256(serviceId));
      event.params.put("service", mView.getServiceName());
      eventTracker.trackPair(string, "rename_service", event);
   }

   @Override
   public final void onConfirm(boolean confirmed) {
      // A true flag means the user confirmed. Commit, success, lock and navigation run after the
      // dispatch. In the null-category path they run once the asset load completes.
      if (confirmed) {
         if (mView.getCategory() != null) {
            AssetCategory allAssetCategory = mView.getCategory();
            dispatchByCategory(allAssetCategory);
            completeConfirm();
         } else {
            // With no category on the view, assets load on io and the category is found by id.
            // Dispatch then runs on the main thread, when one is found. Errors are dropped by
            // EmptyConsumer3.
            Observable assets = this.mInteractor.loadAssets();
            CategoryMapper categoryMapper = new CategoryMapper(this);
            ObjectHelper.requireNonNull(categoryMapper, "mapper is null");
            // Maybe.fromCallable completes empty when CategoryMapper returns null, so a list with
            // no matching asset emits nothing and dispatch is skipped.
            Observable mapped = new ObservableFlatMapMaybe<>(assets, list -> Maybe.fromCallable(() -> categoryMapper.apply(list)), false);
            Observable mappedHooked = RxJavaPlugins.onAssembly(mapped);
            Scheduler ioScheduler = Schedulers.io();
            ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
            Observable subscribedOn = new ObservableSubscribeOn<>(mappedHooked, ioScheduler);
            Observable subscribed = RxJavaPlugins.onAssembly(subscribedOn);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            int bufferSize = Observable.bufferSize();
            ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            Observable observedOn = new ObservableObserveOn<>(subscribed, mainScheduler, false, bufferSize);
            Observable observed = RxJavaPlugins.onAssembly(observedOn);
            // Completion runs completeConfirm even when no asset matched; an asset-load error ends
            // the stream without it.
            disposables.add(observed.subscribe(new CategoryConsumer(this), EmptyConsumer3.INSTANCE, this::completeConfirm, Functions.emptyConsumer()));
         }
      } else {
         // A false flag only unlocks the form: no rename, commit or navigation happens.
         mForm.unlock();
      }
   }

   /**
    * The order is commit, success message, form lock, then navigation to OVERVIEW; both onConfirm
    * paths share it.
    */
   private void completeConfirm() {
      mInteractor.commit();
      mView.showSuccess();
      mForm.lock();
      navigator.navigateTo(DialogContent.Destination.OVERVIEW);
   }

   /**
    * Chooses the rename call by category: FIXED_INTERNET and TV have their own interactor methods,
    * everything else goes to renameByCategory, each with the resolved id. The argument must be
    * non-null because equals is called on it. Example: a TV category calls renameTv with the
    * resolved id.
    */
   protected final void dispatchByCategory(AssetCategory allAssetCategory) {
      if (allAssetCategory.equals(AssetCategory.FIXED_INTERNET)) {
         RenameServiceContracts.Interactor interactor = mInteractor;
         String serviceId = resolveServiceId();
         interactor.renameFixedInternet(serviceId);
      } else {
         if (allAssetCategory.equals(AssetCategory.TV)) {
            RenameServiceContracts.Interactor tvInteractor = mInteractor;
            String tvServiceId = resolveServiceId();
            tvInteractor.renameTv(tvServiceId);
         } else {
            RenameServiceContracts.Interactor otherInteractor = mInteractor;
            String otherServiceId = resolveServiceId();
            // The generic branch passes the category read from the view, not the argument.
            AssetCategory category = mView.getCategory();
            otherInteractor.renameByCategory(otherServiceId, category);
         }
      }
   }

   /**
    * Returns the view's service id, decrypted through the profile store when the view marks it as
    * encoded and returned as is otherwise; each call rereads the view.
    */
   final String resolveServiceId() {
      if (mView.isEncoded()) {
         return CryptoSafe.decryptSafe(profileStore, mView.getServiceId(), Boolean.TRUE);
      }
      return mView.getServiceId();
   }

   @Override
   public final void trackRenameSuccess() {
      String string = mView.getScreenName();
      EventTracker eventTracker = tracker;
      AnalyticsEvent event = AnalyticsEvent.create();
      CryptoHelper cryptoHelper = profileStore;
      String string2 = resolveServiceId();
      String string3 = CryptoSafe.encryptSafe(cryptoHelper, string2, Boolean.TRUE);
      event.params.put("sid", string3);
      String serviceId = resolveServiceId();
      event.params.put("sid_hash", Sha256Hasher.hashSha256(serviceId));
      event.params.put("service", mView.getServiceName());
      event.params.put("segment", "B2C");
      eventTracker.trackPair(string, "rename_service_success", event);
   }

   @Override
   public final void close() {
      mView.finish();
   }

   @Override
   public final boolean isTvServiceDetailEnabled() {
      return cmsSettings.isTvServiceDetailEnable();
   }

   @Override
   public final void submitName(String name) {
      RenameServiceContracts.Interactor interactor = mInteractor;
      String serviceId = resolveServiceId();
      interactor.rename(serviceId, name);
   }
}
