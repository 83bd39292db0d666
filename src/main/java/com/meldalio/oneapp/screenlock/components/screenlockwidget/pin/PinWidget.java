/*
 * PIN card for creating, confirming, changing, removing and authenticating a PIN, including the
 * profile variants. The mode given at creation fixes which title and description views are
 * visible; applyAction then sets their texts, and success or failure is reported to analytics
 * under the lower-cased action name. PinTextWatcher keeps a remaining-character counter and, in
 * modes that check an existing PIN, calls presenter.showPinInput once the field holds maxPinLength
 * characters. setBusy(true) locks input and starts a 100 ms main-thread poll of
 * presenter.updateCountdown that runs until busy is cleared or stop is called.
 */
package com.meldalio.oneapp.screenlock.components.screenlockwidget.pin;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.BaseScreenLockCardWidget;

import app.ui.ActionButton;
import app.ui.AnalyticsEvent;
import app.ui.CharacteristicValue2;
import app.ui.ComponentProvider;
import app.ui.Measurable;
import app.ui.ScreenLockPinContract;
import app.ui.PinWidgetClickListener;
import app.ui.PinWidgetTapListener;
import app.ui.ResourceIds9;
import app.ui.ScreenLockApi;
import app.ui.ScreenLockModule2;
import app.ui.ViewUtils;

/**
 * Widget that handles PIN addition and verification. shows appropriate views based on the screen lock action
 */
public class PinWidget extends BaseScreenLockCardWidget<ScreenLockPinContract.PinPresenter>
        implements ScreenLockPinContract.PinView {

    /**
     * Shows number of characters remaining for PIN length
     */
    @BindView(ResourceIds9.id.charsRemainingText)
    /*package*/ TextView mCharsRemainingText;
    /**
     * Submit button of the PIN form
     */
    @BindView(ResourceIds9.id.btnManagePin)
    /*package*/ ActionButton mManagePinButton;
    /**
     * input field containing the entered pin value
     */
    @BindView(ResourceIds9.id.pinValue)
    public AppEditText mPinValueText;

    /**
     * Spacer View shown in PIN authentication mode
     */
    @BindView(ResourceIds9.id.spacer)
    /*package*/ View mSpacer;

    /**
     * The title view; it is only visible in AUTHENTICATE_PIN mode, though applyAction sets its
     * text for every handled action.
     */
    @BindView(ResourceIds9.id.screen_lock_state)
    /*package*/ TextView mAuthenticationState;
    /**
     * True while setBusy(true) is in effect; it blocks a second pause and is the condition that
     * keeps pollRunnable rescheduling itself.
     */
    private boolean inputPaused;
    /**
     * the max pin length.
     */
    protected int maxPinLength = 4;
    /**
     * Created on the context's main looper, so pollRunnable and the view updates it triggers run
     * on the UI thread.
     */
    private Handler handler;
    /**
     * pin value passed in at creation
     */
    /*package*/ String pinValue;

    /**
     * Reposts itself every 100 ms only while inputPaused is true, so clearing the flag ends the
     * loop at the next tick even if a callback is already queued.
     */
    protected Runnable pollRunnable = new Runnable() {
        @Override
        public final void run() {
            if (PinWidget.this.inputPaused) {
                PinWidget.this.presenter.updateCountdown();
                PinWidget.this.handler.postDelayed(PinWidget.this.pollRunnable, 100);
            }
        }
    };
    /**
     * text watcher instance variable
     */
    protected TextWatcher textWatcher;

    @BindView(ResourceIds9.id.after_description)
    /*package*/ TextView mAuthenticationStateDescriptionForAuthentication;

    @BindView(ResourceIds9.id.description)
    /*package*/ TextView mAuthenticationStateDescription;

    /**
     * The order matters: dependencies are injected, views bound and the presenter injected before
     * any view or presenter is used below.
     */
    public PinWidget(Context context, ScreenLockApi.ScreenLockAction mode, String pinValue) {
        super(context);

        // inject dependencies into this widget
        ((Measurable) ComponentProvider.getComponent()).inject(this);

        // Inflate our UI from its XML layout description.
        ButterKnife.bind(inflate(context, ResourceIds9.layout.pin_widget, this));
        ((ScreenLockModule2) mBuilder).injectPinPresenter(this);
        handler = new Handler(context.getMainLooper());
        this.mode = mode;

        /**
         * if mode is PIN authentication, show the state, the description for authentication and the spacer,
         * else show only the plain description
         */
        if (this.mode == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) {
            // Only AUTHENTICATE_PIN shows the title, the spacer and the alternate description.
            // Because mode is fixed here, later applyAction calls with other actions change texts
            // but never which of these views is visible.
            mAuthenticationStateDescription.setVisibility(View.GONE);
            mAuthenticationStateDescriptionForAuthentication.setVisibility(View.VISIBLE);
            mAuthenticationState.setVisibility(View.VISIBLE);
            mSpacer.setVisibility(View.VISIBLE);
        } else {
            mAuthenticationStateDescription.setVisibility(View.VISIBLE);
            mAuthenticationStateDescriptionForAuthentication.setVisibility(View.GONE);
            mAuthenticationState.setVisibility(View.GONE);
            mSpacer.setVisibility(View.GONE);
        }
        // Only stored and returned by getPinText; it is not written into the input field.
        this.pinValue = pinValue;
        this.textWatcher = new PinTextWatcher();
        // Runs the watcher once on empty text so the counter is filled before any typing, for
        // example 4 remaining with the default maxPinLength. The mode check is reached only if the
        // field already holds maxPinLength characters.
        this.textWatcher.afterTextChanged(Editable.Factory.getInstance().newEditable(""));
        // Added after the manual call so that initial update runs just once.
        this.mPinValueText.addTextWatcher(textWatcher);

        this.mPinValueText.setOnPasswordVisibilityButtonClickBeforeListener(new PinWidgetClickListener(this));
        this.mPinValueText.setOnPasswordVisibilityButtonClickAfterListener(new PinWidgetTapListener(this));
    }

    /**
     * Sets texts only. The description target depends on the card's mode, not on action, so it
     * always matches the view the constructor made visible. A null action throws at the switch.
     */
    @Override
    public final void applyAction(ScreenLockApi.ScreenLockAction action) {
        switch (action) {
            case PROFILE_CHANGE:
            case CHANGE:
            case REMOVE:
            case PROFILE_REMOVE:
            case AUTHENTICATE_PIN:
                // These are the same five actions for which PinTextWatcher calls
                // presenter.showPinInput on a full PIN, so the submit button is hidden for them.
                mAuthenticationState.setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_enter_title));
                ((mode == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) ?
                        mAuthenticationStateDescriptionForAuthentication : mAuthenticationStateDescription)
                        .setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_enter_description));
                ((View) mManagePinButton).setVisibility(View.GONE);
                break;
            case PROFILE_CREATE:
            case CREATE:
                // Create actions relabel the submit button, and only PROFILE_CREATE gets its own
                // description. Neither this branch nor the confirm branch makes the button visible
                // again.
                mAuthenticationState.setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_create_title));
                ((mode == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) ?
                        mAuthenticationStateDescriptionForAuthentication :
                        mAuthenticationStateDescription)
                        .setText(mLanguageService.getTranslationString((action == ScreenLockApi.ScreenLockAction.PROFILE_CREATE) ?
                                ResourceIds9.string.pin_profile_create_description : ResourceIds9.string.pin_create_description));
                ((SubmitButton) mManagePinButton)
                        .setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_create_button));
                break;
            case PROFILE_CONFIRM:
            case CONFIRM:
                mAuthenticationState.setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_confirm_title));
                ((mode == ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) ?
                        mAuthenticationStateDescriptionForAuthentication : mAuthenticationStateDescription)
                        .setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_confirm_description));
                ((SubmitButton) mManagePinButton)
                        .setText(mLanguageService.getTranslationString(ResourceIds9.string.pin_confirm_button));

                break;
            // Any other action leaves every text unchanged.
            default:
                break;
        }
    }

    @Override
    public final void start() {
        // show the texts for the current action
        applyAction(mode);
        // Runs once here the same presenter call that pollRunnable repeats while the card is busy.
        presenter.updateCountdown();
    }

    @Override
    public final void stop() {
        // Clearing inputPaused before removing callbacks also ends a poll that is already running.
        // stop does not re-enable the input field or the button.
        this.inputPaused = false;
        handler.removeCallbacks(pollRunnable);
        View pinInput = this.mPinValueText;
        // The literal equals Context.INPUT_METHOD_SERVICE; the null check covers a context that
        // returns no such service.
        InputMethodManager inputMethodManager = (InputMethodManager) pinInput.getContext()
                .getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(pinInput.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides the keyboard for whichever child held focus when the card leaves the window; if no
        // child has focus, nothing happens.
        if (this.getFocusedChild() != null) {
            View focusedChild = this.getFocusedChild();
            InputMethodManager inputMethodManager = (InputMethodManager) focusedChild.getContext()
                    .getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void release() {
        presenter.release();
    }

    @Override
    public final CharacteristicValue2 getPinInput() {
        return mPinValueText;
    }

    @Override
    public final ActionButton getPinForm() {
        return mManagePinButton;
    }

    /**
     * Only logs an event; nothing on screen changes here.
     */
    @Override
    public final void showSuccess() {
        // Every case yields the lower-cased name of the mode, for example PROFILE_CHANGE gives
        // profile_change. Any other mode leaves the key empty, and a null mode throws at the
        // switch.
        String trackerKey = "";
        switch (mode) {
            case CREATE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.CREATE.name().toLowerCase();
                break;
            case REMOVE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.REMOVE.name().toLowerCase();
                break;
            case CONFIRM:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.CONFIRM.name().toLowerCase();
                break;
            case CHANGE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.CHANGE.name().toLowerCase();
                break;
            case PROFILE_CREATE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_CREATE.name().toLowerCase();
                break;
            case PROFILE_REMOVE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_REMOVE.name().toLowerCase();
                break;
            case PROFILE_CONFIRM:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM.name().toLowerCase();
                break;
            case PROFILE_CHANGE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_CHANGE.name().toLowerCase();
                break;
            case AUTHENTICATE_PIN:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN.name().toLowerCase();
                break;
            default:
                break;
        }
        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("useraction", trackerKey);
        // Sent as pin_success, with the action key under useraction.
        mAnalyticsUtil.submit("pin_success", event);
    }

    @Override
    public void setPinError(CharSequence value) {
        // Same mapping as showSuccess, for example CONFIRM gives confirm. The failure is logged
        // before the error text is set on the field.
        String trackerKey = "";
        switch (mode) {
            case CREATE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.CREATE.name().toLowerCase();
                break;
            case REMOVE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.REMOVE.name().toLowerCase();
                break;
            case CONFIRM:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.CONFIRM.name().toLowerCase();
                break;
            case CHANGE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.CHANGE.name().toLowerCase();
                break;
            case PROFILE_CREATE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_CREATE.name().toLowerCase();
                break;
            case PROFILE_REMOVE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_REMOVE.name().toLowerCase();
                break;
            case PROFILE_CONFIRM:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_CONFIRM.name().toLowerCase();
                break;
            case PROFILE_CHANGE:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.PROFILE_CHANGE.name().toLowerCase();
                break;
            case AUTHENTICATE_PIN:
                trackerKey = "" + ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN.name().toLowerCase();
                break;
            default:
                break;
        }

        AnalyticsEvent event = AnalyticsEvent.create();
        event.params.put("useraction", trackerKey);
        mAnalyticsUtil.submit("pin_failure", event);
        mPinValueText.setError(value);
    }

    @Override
    public final void showPinMessage(CharSequence value) {
        // Unlike setPinError, this shows the message without logging a failure event.
        mPinValueText.setError(value);
    }

    @Override
    public final String getPinText() {
        // Returns the value given at creation, not what the user typed; getPinInput returns the
        // field itself.
        return pinValue;
    }

    @Override
    public void setMaxPinLength(int length) {
        // Updates both the counter base and the input length filter. The label only refreshes on
        // the next text change. The auto-check in PinTextWatcher compares against maxPinLength.
        maxPinLength = length;
        // For example, setMaxPinLength(6) makes the filter reject a seventh typed character, and
        // the counter shows 6 minus the text length after the next change.
        mPinValueText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    public final void setBusy(boolean busy) {
        // Repeated busy calls return early, so the poll is not started twice and the views are not
        // disabled again.
        if (busy) {
            if (this.inputPaused) {
                return;
            }
            this.inputPaused = true;
            // Removing before posting leaves at most one pending pollRunnable; its first tick
            // comes 100 ms later.
            this.handler.removeCallbacks(this.pollRunnable);
            this.handler.postDelayed(this.pollRunnable, 100);
            this.mPinValueText.setEnabled(false);
            this.mManagePinButton.setEnabled(false);
            View pinInput = this.mPinValueText;
            InputMethodManager inputMethodManager = (InputMethodManager) pinInput.getContext()
                    .getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(pinInput.getWindowToken(), 0);
            }
            return;
        }
        // Leaving busy clears the typed PIN, re-enables the field and the button, focuses the
        // field and shows the keyboard, so the user can try again at once.
        this.inputPaused = false;
        this.handler.removeCallbacks(this.pollRunnable);
        this.mPinValueText.clearInput();
        this.mPinValueText.setEnabled(true);
        this.mPinValueText.requestFocus();
        this.mManagePinButton.setEnabled(true);
        ViewUtils.toggleKeyboard(getViewContext(), true);
    }

    /**
     * The cast throws if the bound button is not a SubmitButton.
     */
    @Override
    public void setSubmitButtonText(CharSequence label) {
        ((SubmitButton) mManagePinButton).setText(label);
    }

    /** Stops watching the PIN input. */
    public static void detachTextWatcher(PinWidget widget) {
        // Pairs with attachTextWatcher; both use the widget's textWatcher field, the instance
        // added in the constructor.
        widget.mPinValueText.removeTextWatcher(widget.textWatcher);
    }

    /** Watches the PIN input again. */
    public static void attachTextWatcher(PinWidget widget) {
        widget.mPinValueText.addTextWatcher(widget.textWatcher);
    }

    /**
     * TextWatcher implementation
     */
    protected final class PinTextWatcher implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable s) {
            // Math.max keeps the count from going below zero; for example, a limit of 4 with 6
            // characters would otherwise give -2.
            int remainingChars = Math.max(maxPinLength - s.length(), 0);
            mCharsRemainingText.setText(mLanguageService.getFormattedTranslation(ResourceIds9.string.pin_chars_remaining, remainingChars));
            // Reads the field's input text rather than s and compares it with maxPinLength. It
            // fires on every change that leaves exactly maxPinLength characters, and only in modes
            // that verify an existing PIN. Create and confirm modes wait for the submit button. A
            // null mode throws here.
            if (mPinValueText.getInputText().length() == maxPinLength &&
                    (mode.equals(ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN) ||
                            mode.equals(ScreenLockApi.ScreenLockAction.CHANGE) ||
                            mode.equals(ScreenLockApi.ScreenLockAction.REMOVE) ||
                            mode.equals(ScreenLockApi.ScreenLockAction.PROFILE_CHANGE) ||
                            mode.equals(ScreenLockApi.ScreenLockAction.PROFILE_REMOVE))) {
                // full PIN entered while verifying an existing PIN
                presenter.showPinInput();
            }
        }

        /**
         * Only afterTextChanged does work; this and onTextChanged are empty because TextWatcher
         * requires them.
         */
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int after) {
        }
    }

}
