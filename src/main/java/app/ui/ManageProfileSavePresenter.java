package app.ui;

import io.reactivex.ObservableTransformer;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import org.joda.time.DateTime;

/**
 * Loads the profile into the profile screen and sends partial profile updates built from the form
 * fields.
 */
public final class ManageProfileSavePresenter extends BasePresenter2<ManageProfileContracts.ProfilePresenter> implements ManageProfileContracts.ProfileSaveListener {

    protected CallListUseCase dataSource;
    protected AnalyticsTracker profileSource;
    protected final DateFormatUtil dateFormatter;

    public ManageProfileSavePresenter(CallListUseCase dataSource, AnalyticsTracker profileSource, DateFormatUtil dateFormatter) {
        super();
        this.dataSource = dataSource;
        this.profileSource = profileSource;
        this.dateFormatter = dateFormatter;
    }

    public final void init() {
        super.init();
        DisposableBag mCompositeDisposable = this.mCompositeDisposable;
        // Profile stream: filtered, subscribed on a background scheduler and observed on the main thread.
        AnalyticsTracker tracker = this.profileSource;
        RxObservable source = RxObservable.combine(tracker.cachedStream, RxObservable.from(new StreamSupplier(tracker)));
        StreamFilter filter = StreamFilter.INSTANCE;
        RxChecks.requireNonNull(filter, "predicate is null");
        RxObservable filtered = new FilteredObservable<>(source, filter);
        HookFunction filterHook = RxHooks.onObservableAssembly;
        RxObservable hookedFiltered = filterHook != null ? (RxObservable) RxHooks.applyHook(filterHook, filtered) : filtered;
        RxScheduler backgroundScheduler = RxSchedulers.background();
        RxChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        RxObservable subscribed = new SubscribeOnObservable<>(hookedFiltered, backgroundScheduler);
        HookFunction subscribeHook = RxHooks.onObservableAssembly;
        RxObservable hookedSubscribed = subscribeHook != null ? (RxObservable) RxHooks.applyHook(subscribeHook, subscribed) : subscribed;
        RxScheduler mainScheduler = MainThreadSchedulers.mainThread();
        int bufferSize = RxObservable.bufferSize();
        RxChecks.requireNonNull(mainScheduler, "scheduler is null");
        RxChecks.verifyPositive(bufferSize, "bufferSize");
        RxObservable observed = new ObserveOnObservable<>(hookedSubscribed, mainScheduler, bufferSize);
        HookFunction observeHook = RxHooks.onObservableAssembly;
        RxObservable hookedObserved = observeHook != null ? (RxObservable) RxHooks.applyHook(observeHook, observed) : observed;
        // Unlike ManageProfilePresenterImpl, the composer comes from profileStream and the values
        // go to ProfileLoadConsumer.
        mCompositeDisposable.add(RxObservable.wrap(((ObservableTransformer<StreamData<Profile>, StreamData<Profile>>) RxChecks.requireNonNull(((ManageProfileContracts.ProfilePresenter) this.mPresenter).profileStream(), "composer is null")).apply(hookedObserved)).subscribe(new ProfileLoadConsumer(this), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.emptyConsumer()));
    }

    public final void refresh() {
        super.refresh();
        // Never a forced load.
        this.dataSource.load(false, false);
    }

    /**
     * Builds a partial Profile: a null argument leaves its field unset, so only the values given
     * go into the update.
     */
    public final void saveProfile(String profileId, String givenName, String familyName, String userName, String birthDate, Gender gender, String mobilePhoneNumber, String fixedPhoneNumber, String email) {
        Profile profile = new Profile();
        if (givenName != null) {
            profile.setGivenName(givenName);
        }

        if (familyName != null) {
            profile.setFamilyName(familyName);
        }

        if (userName != null) {
            profile.setUserName(userName);
        }

        if (birthDate != null) {
            // An empty birth date is stored as an empty string and is never parsed.
            boolean isEmpty = birthDate.length() == 0;
            String formattedBirthDate;
            if (isEmpty) {
                formattedBirthDate = "";
            } else {
                DateFormatUtil formatter = this.dateFormatter;
                String pattern = "yyyy-MM-dd";
                // Non-empty input must parse as a Joda DateTime, or the constructor throws
                // IllegalArgumentException. The pattern yields ten characters, such as 1990-05-17.
                DateTime date = new DateTime(birthDate);
                formattedBirthDate = formatter.format(pattern, date).toString();
            }

            profile.setBirthDate(formattedBirthDate);
        }

        if (gender != null) {
            profile.setGender(gender);
        }

        if (mobilePhoneNumber != null) {
            profile.setMobilePhoneNumber(mobilePhoneNumber);
        }

        if (fixedPhoneNumber != null) {
            profile.setFixedPhoneNumber(fixedPhoneNumber);
        }

        if (email != null) {
            profile.setEmail(email);
        }

        DisposableBag mCompositeDisposable = this.mCompositeDisposable;
        // Update request: subscribed on a background scheduler and observed on the main thread.
        RxSingle update = this.dataSource.updateProfile(profileId, profile);
        RxScheduler backgroundScheduler = RxSchedulers.background();
        RxChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        // A Single needs no buffer size, unlike the ObserveOnObservable chains in init.
        RxSingle subscribed = new SubscribeOnSingle<>(update, backgroundScheduler);
        HookFunction subscribeHook = RxHooks.onSingleAssembly;
        RxSingle hookedSubscribed = subscribeHook != null ? (RxSingle) RxHooks.applyHook(subscribeHook, subscribed) : subscribed;
        RxScheduler mainScheduler = MainThreadSchedulers.mainThread();
        RxChecks.requireNonNull(mainScheduler, "scheduler is null");
        RxSingle observed = new ObserveOnSingle<>(hookedSubscribed, mainScheduler);
        HookFunction observeHook = RxHooks.onSingleAssembly;
        RxSingle hookedObserved = observeHook != null ? (RxSingle) RxHooks.applyHook(observeHook, observed) : observed;
        // The result consumer gets the built profile along with the Boolean. Errors go to the
        // default error consumer.
        mCompositeDisposable.add(RxSingle.wrap(((SingleComposer<Boolean, Boolean>) RxChecks.requireNonNull(((ManageProfileContracts.ProfilePresenter) this.mPresenter).observeSaveResult(), "transformer is null")).apply(hookedObserved)).subscribe(new ProfileSaveConsumer(this, profile), RxFunctions.ERROR_CONSUMER));
    }

    static void deliverProfileData(ManageProfileSavePresenter presenter, StreamData data) {
        switch (data.getStatus()) {
            case LOADING:
                presenter.mPresenter.onRefreshFailed();
                return;
            case SUCCESS:
                presenter.mPresenter.showProfile((Profile) data.getData());
                break;
            default:
                break;
        }
    }

    static void deliverSaveResult(ManageProfileSavePresenter presenter, Profile profile, Boolean saved) {
        // saved is unboxed, so a null result throws NullPointerException.
        presenter.mPresenter.onProfileSaved(saved.booleanValue(), profile);
    }
}
