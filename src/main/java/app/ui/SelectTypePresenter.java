package app.ui;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Presenter of the choice of the kind of service to connect: it first asks whether the profile is
 * protected by a profile PIN (ProfilePinPresenter); the steps of a protected profile are kept out
 * of screenshots. A failed request can be tried again from its dialog.
 */
public class SelectTypePresenter extends BasePresenter3<ProfilePinContract.View2, ProfilePinContract.Router, ProfilePinContract.Interactor>
        implements ProfilePinContract.Presenter {

    static final int ERROR_DIALOG = 1;

    protected final String profileId;

    public SelectTypePresenter(ProfilePinContract.View2 view, ProfilePinContract.Router router, ProfilePinContract.Interactor interactor,
                               String profileId) {
        super(view, router, interactor);
        this.profileId = profileId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onPinScreenOpened();
    }

    /** Asks for the profile PIN state of the profile. */
    @Override
    public void onPinScreenOpened() {
        showProgress();
        mInteractor.requestPinStatus(profileId);
    }

    @Override
    public void showProgress() {
        mView.setLoading(true);
        mView.setNextEnabled(false);
    }

    @Override
    public void hideProgress() {
        mView.setLoading(false);
        mView.setNextEnabled(true);
    }

    @Override
    public void showPinStatus(ProfilePinStatusResponse response) {
        hideProgress();
        mView.setSecure(response.isProfilePinSet());
        mRouter.setPinEnabled(response.isProfilePinSet());
    }

    /** The state could not be loaded: the dialog offers to try again. */
    @Override
    public void showError() {
        hideProgress();
        mView.showDialog(ERROR_DIALOG, mView.getViewContext().getString(R.string.login_error_general), true,
                v -> {
                    mView.hideDialog();
                    onPinScreenOpened();
                }, "profilePinStatus");
    }

    /** A failed request shows its dialog and ends there; the state comes with a retry. */
    @Override
    public TypeTransformer<ProfilePinStatusResponse> createPinStatusRequest() {
        return new TypeTransformer<ProfilePinStatusResponse>() {
            @Override
            public ObservableSource<ProfilePinStatusResponse> apply(Observable<ProfilePinStatusResponse> upstream) {
                return upstream.doOnError(error -> showError()).onErrorResumeNext(Observable.empty());
            }

            @Override
            public SingleSource<ProfilePinStatusResponse> apply(Single<ProfilePinStatusResponse> upstream) {
                return upstream.doOnError(error -> showError()).onErrorResumeNext(Single.never());
            }

            @Override
            public CompletableSource apply(Completable upstream) {
                return upstream.doOnError(error -> showError()).onErrorComplete();
            }
        };
    }
}
