package app.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.ProfilePinContract2.ProfilePinInteractor;
import app.ui.ProfilePinContract2.ProfilePinPresenterContract;
import app.ui.ProfilePinContract2.ProfilePinRouter;
import app.ui.ProfilePinContract2.ProfilePinView;
import app.ui.ScreenLockApi.ScreenLockAction;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;

import io.reactivex.internal.functions.Functions;

/**
 * Presenter of the screen that manages the screen lock: it lays out the cards (the PIN card, and
 * the fingerprint card where the device reads fingerprints). For the profile PIN it also loads
 * the profile's PIN status and adds the profile PIN card once the status is in; a failed load
 * leaves the plain cards. A finished action lays the cards out anew, so they show the new
 * state.
 */
public final class ManageProfilePinPresenter extends BasePresenter3<ProfilePinPresenterContract, ProfilePinRouter, ProfilePinInteractor> implements ProfilePinView {
    protected CorePreferences corePreferences;
    protected IGlobalSettings globalSettings;
    private final List<View> cards = new ArrayList<>();
    private boolean fingerprintSupported;

    public ManageProfilePinPresenter(ProfilePinPresenterContract view, ProfilePinInteractor interactor, ProfilePinRouter router, CorePreferences corePreferences, IGlobalSettings globalSettings) {
        super(view, router, interactor);
        this.corePreferences = corePreferences;
        this.globalSettings = globalSettings;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
        mInteractor.checkFingerprintSupport();
        layOutCards();
    }

    private void layOutCards() {
        for (View card : this.cards) {
            mView.removeCard(card);
        }
        this.cards.clear();
        addPlainCards();
        if (mView.isProfilePinSet()) {
            // Same preferences key the PIN cards read the profile id from.
            mInteractor.fetchProfilePinStatus(this.corePreferences.store.getString("ProfileId"));
        }
    }

    private void addPlainCards() {
        addCard(mRouter.createPinWidget());
        if (this.fingerprintSupported) {
            addCard(mRouter.createFingerprintWidget());
        }
    }

    private void addCard(ScreenLockCard card) {
        this.cards.add((View) card);
        mView.addCard((View) card);
    }

    @Override
    public final TypeTransformer<ProfilePinStatusResponse> getTransformer() {
        return new ErrorActionTransformer<>(Functions.EMPTY_ACTION);
    }

    /** The status could not be loaded: the plain cards are shown without the profile PIN card. */
    @Override
    public final void reset() {
        for (View card : this.cards) {
            mView.removeCard(card);
        }
        this.cards.clear();
        addPlainCards();
    }

    /** The cards open the screen lock sheet themselves; the screen keeps no action of its own. */
    @Override
    public final void setAction(ScreenLockAction screenLockAction) {
    }

    @Override
    public final void setFingerprintSupported(boolean supported) {
        this.fingerprintSupported = supported;
    }

    /** The profile's status is in: the profile PIN card after the plain cards. */
    @Override
    public final void showStatus(ProfilePinStatusResponse profilePinStatusResponse) {
        addCard(mRouter.createPinWidget(profilePinStatusResponse.isProfilePinSet(), this.fingerprintSupported));
    }

    /** An action ended: the cards are laid out anew, with the state it left. */
    @Override
    public final void onActionChosen(ScreenLockAction screenLockAction) {
        switch (screenLockAction) {
            case CONFIRM:
            case REMOVE:
            case PROFILE_CONFIRM:
            case PROFILE_REMOVE:
                layOutCards();
                break;
            case AUTHENTICATION_SUCCESS:
                // The fingerprint card's sheet checked the finger: the card keeps its choice.
                for (View card : this.cards) {
                    if (card instanceof ManageFingerprintWidget) {
                        ((ManageFingerprintWidget) card).onFingerprintChecked();
                    }
                }
                break;
            default:
                break;
        }
    }

    /** The sheet was closed without an ending: the cards stay as they are. */
    @Override
    public final void onCancel() {
    }
}
