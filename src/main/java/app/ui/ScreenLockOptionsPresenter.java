package app.ui;

import app.ui.ScreenLockApi.ScreenLockAction;

import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

/**
 * Runs the screen lock sheet: shows the card of the sheet's action, and each time a card reports
 * its step done, swaps in the card of the next step (a new PIN goes on to its confirmation with
 * the PIN typed). When no step follows, or a check passed, the host is told. The cards report to
 * this presenter as their ScreenLockView.
 */
public final class ScreenLockOptionsPresenter extends BasePresenter3<ScreenLockOptionsContract.ScreenLockOptionsView, ScreenLockOptionsContract.Router, ScreenLockOptionsContract.Interactor> implements ScreenLockOptionsContract.Presenter, ScreenLockView {
    protected LanguageService languageService;
    private BaseScreenLockCardWidget currentCard;

    public ScreenLockOptionsPresenter(ScreenLockOptionsContract.ScreenLockOptionsView view, ScreenLockOptionsContract.Interactor interactor, ScreenLockOptionsContract.Router router, LanguageService languageService) {
        super(view, router, interactor);
        this.languageService = languageService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mInteractor.init();
        showCard(mView.getActionType(), null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.currentCard != null) {
            this.currentCard.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.currentCard != null) {
            this.currentCard.stop();
        }
    }

    @Override
    public final void onActionSelected(ScreenLockAction screenLockAction) {
        showCard(screenLockAction, null);
    }

    @Override
    public final void onDismissed() {
        if (this.currentCard != null) {
            this.currentCard.stop();
            this.currentCard.release();
            this.currentCard = null;
        }
    }

    /**
     * A card finished its step. The PIN typed on a new-PIN card goes along to its confirmation.
     */
    @Override
    public final void notifyAction(ScreenLockAction action) {
        if (action == ScreenLockAction.AUTHENTICATE_PIN && mView.getActionType() == ScreenLockAction.AUTHENTICATE_FINGERPRINT) {
            // The fingerprint card handed over to PIN entry.
            mView.setActionType(ScreenLockAction.AUTHENTICATE_PIN);
            showCard(ScreenLockAction.AUTHENTICATE_PIN, null);
            return;
        }
        ScreenLockAction next = action == ScreenLockAction.AUTHENTICATION_SUCCESS ? null : mInteractor.getNextAction(action);
        if (next == null) {
            mView.notifyActionChanged(action);
            return;
        }
        String pin = null;
        if (this.currentCard instanceof ScreenLockPinContract.PinView && (next == ScreenLockAction.CONFIRM || next == ScreenLockAction.PROFILE_CONFIRM)) {
            pin = ((ScreenLockPinContract.PinView) this.currentCard).getPinInput().getValue();
        }
        showCard(next, pin);
    }

    @Override
    public final void notifyError(Throwable error) {
        mView.onError(error);
    }

    /**
     * Adds the card of the step and swaps it in for the card shown so far, which is then removed.
     */
    private void showCard(ScreenLockAction action, String pin) {
        BaseScreenLockCardWidget card = action == ScreenLockAction.AUTHENTICATE_FINGERPRINT ? mRouter.createFingerprintCard(action) : mRouter.createPinCard(action, pin);
        card.setScreenLockView(this);
        BaseScreenLockCardWidget previous = this.currentCard;
        this.currentCard = card;
        mView.addCard(card, action);
        if (previous != null && mLifecycleObservable != null) {
            // Swapped into the running sheet, the card missed the sheet's CREATE: it joins from there.
            card.bindToLifecycle(mLifecycleObservable.startWith(LifecycleStep.CREATE));
        }
        card.applyAction(action);
        if (previous != null) {
            previous.stop();
            mView.animateCardSwap(previous, card);
            mView.removeCard(previous);
        }
        card.start();
    }
}
