/*
 * Loads the profile into the edit screen and saves edits to it. init subscribes to the cached and
 * deferred profile streams through a filter, a background subscription and main-thread delivery,
 * and deliverProfileData hands each item to the ProfilePresenter callbacks; refresh starts a
 * non-forced load through CallListUseCase. saveProfile builds a partial Profile from the non-null
 * arguments, sends it through CallListUseCase.updateProfile on a background thread and reports the
 * Boolean result, with that same Profile, through deliverSaveResult.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.data.entities.profile.Profile;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.DateTime;

public final class ManageProfileSavePresenter extends BasePresenter2<ManageProfileContracts.ProfilePresenter> implements ManageProfileContracts.ProfileSaveListener {

    /**
     * Runs the loads and the profile update; refresh passes false for both load flags.
     */
    protected CallListUseCase dataSource;
    /**
     * Owner of the cachedStream subject and the source for the StreamSupplier used by init.
     */
    protected AnalyticsTracker profileSource;
    /**
     * Formats the birth date that is sent on save.
     */
    protected final DateFormatUtil dateFormatter;

    public ManageProfileSavePresenter(CallListUseCase dataSource, AnalyticsTracker profileSource, DateFormatUtil dateFormatter) {
        super();
        this.dataSource = dataSource;
        this.profileSource = profileSource;
        this.dateFormatter = dateFormatter;
    }

    public final void init() {
        super.init();
        // Profile stream: filtered, subscribed on a background scheduler and observed on the main thread.
        AnalyticsTracker tracker = this.profileSource;
        // Same chain as ManageProfilePresenterImpl.init, but items pass through the view's
        // profileStream transformer and reach ProfileLoadConsumer.
        Observable source = Observable.merge(tracker.cachedStream, Observable.defer(new StreamSupplier(tracker)));
        StreamFilter filter = StreamFilter.INSTANCE;
        ObjectHelper.requireNonNull(filter, "predicate is null");
        Observable filtered = new ObservableFilter<>(source, filter);
        Observable hookedFiltered = RxJavaPlugins.onAssembly(filtered);
        Scheduler backgroundScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(hookedFiltered, backgroundScheduler);
        Observable hookedSubscribed = RxJavaPlugins.onAssembly(subscribed);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observed = new ObservableObserveOn<>(hookedSubscribed, mainScheduler, false, bufferSize);
        Observable hookedObserved = RxJavaPlugins.onAssembly(observed);
        // Errors reach RxJavaPlugins.onError as OnErrorNotImplementedException; the subscription
        // is disposed along with mCompositeDisposable.
        mCompositeDisposable.add(Observable.wrap(((ObservableTransformer<StreamData<Profile>, StreamData<Profile>>) ObjectHelper.requireNonNull(this.mPresenter.profileStream(), "composer is null")).apply(hookedObserved)).subscribe(new ProfileLoadConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public final void refresh() {
        super.refresh();
        this.dataSource.load(false, false);
    }

    public final void saveProfile(String profileId, String givenName, String familyName, String userName, String birthDate, Gender gender, String mobilePhoneNumber, String fixedPhoneNumber, String email) {
        // A fresh Profile: a null argument sends no value for that field, while an empty string is
        // set as given.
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

        // Three cases: null leaves the birth date unset, "" sets it to "" as given, and any other
        // text, such as "1990-05-17", is parsed into a DateTime and then formatted.
        if (birthDate != null) {
            boolean isEmpty = birthDate.length() == 0;
            String formattedBirthDate;
            if (isEmpty) {
                formattedBirthDate = "";
            } else {
                DateFormatUtil formatter = this.dateFormatter;
                String pattern = "yyyy-MM-dd";
                // Joda's DateTime constructor parses ISO-8601 text in the default time zone and
                // throws IllegalArgumentException for anything else, which leaves saveProfile
                // before any request is made.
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

        // Update request: subscribed on a background scheduler and observed on the main thread.
        Single update = this.dataSource.updateProfile(profileId, profile);
        Scheduler backgroundScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
        // A Single needs no buffer size, unlike the ObservableObserveOn chains in init.
        Single subscribed = new SingleSubscribeOn<>(update, backgroundScheduler);
        Single hookedSubscribed = RxJavaPlugins.onAssembly(subscribed);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Single observed = new SingleObserveOn<>(hookedSubscribed, mainScheduler);
        Single hookedObserved = RxJavaPlugins.onAssembly(observed);
        // The view's save transformer wraps the request last; the Boolean result is paired with
        // the Profile built above, and errors reach RxJavaPlugins.onError as
        // OnErrorNotImplementedException.
        mCompositeDisposable.add(Single.wrap(((SingleTransformer<Boolean, Boolean>) ObjectHelper.requireNonNull(this.mPresenter.observeSaveResult(), "transformer is null")).apply(hookedObserved)).subscribe(new ProfileSaveConsumer(this, profile), Functions.ON_ERROR_MISSING));
    }

    static void deliverProfileData(ManageProfileSavePresenter presenter, StreamData data) {
        // LOADING calls onRefreshFailed and SUCCESS hands the Profile to showProfile; any other
        // status changes nothing.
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
        // saved must not be null: unboxing a null Boolean throws NullPointerException.
        presenter.mPresenter.onProfileSaved(saved.booleanValue(), profile);
    }
}
