/*
 * A PIN-change form with two fields, a new PIN and its repeat, each capped at maxPinLength
 * characters and paired with a remaining-characters counter. onViewCreated gives each field a
 * PinCounterWatcher, a length filter, a validation handler that shows the counter only while the
 * field has focus, and a focus listener. The static focus methods take the fragment explicitly,
 * revalidate fields and schedule delayed checks through scheduleFocusCheck. The presenter reaches
 * the inputs, submit button, product and toolbar through the View getters, and is told through
 * onPinEntered when a focused field becomes full.
 */
package com.meldalio.oneapp.service.components.tvchangepin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.meldalio.oneapp.core.widgets.AppEditText;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;

import app.ui.EventTracker;
import app.ui.AppLog;
import app.ui.AppResources;
import app.ui.BaseFragment2;
import app.ui.ChangePinFocusListener;
import app.ui.ComponentProvider;
import app.ui.AnalyticsEvent;
import app.ui.CharacteristicValue2;
import app.ui.FormTextField;
import javax.inject.Inject;
import app.ui.PinValidationRunnable;
import app.ui.RepeatPinFocusListener;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponent;
import app.ui.ActionButton;
import app.ui.StringUtils2;
import app.ui.TvChangePinContract;
import app.ui.ValidatableHandler;

public class TvChangePinFragment extends BaseFragment2<TvChangePinContract.Presenter> implements TvChangePinContract.View
{
    
    @Inject
    public ServiceBuilder mBuilder;
    
    @BindView(AppResources.IdResources.CHANGE_PIN)
    AppEditText mChangePin;
    
    @BindView(AppResources.IdResources.CHANGE_PIN_COUNTER)
    TextView mChangePinCounter;
    
    @BindView(AppResources.IdResources.REPEAT_PIN)
    AppEditText mRepeatPin;
    
    @BindView(AppResources.IdResources.REPEAT_PIN_COUNTER)
    TextView mRepeatPinCounter;
    
    @BindView(AppResources.IdResources.SUBMIT_BTN)
    SubmitButton mSubmitBtn;
    
    @BindView(AppResources.IdResources.TOOLBAR)
    AppFullBottomSheetToolbar mToolbar;
    
    protected TextWatcher changePinWatcher;
    
    protected TextWatcher repeatPinWatcher;
    
    /**
     * Read by the length filters, the counter arithmetic and the auto-advance check; the filters
     * are built once in onViewCreated, so a later change here does not resize them.
     */
    protected int maxPinLength = 4;
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return layoutInflater.inflate(AppResources.LayoutIds.TV_CHANGE_PIN, viewGroup, false);
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        
        // The bound view fields are dereferenced right below, so they must already be set when
        // super returns.
        super.onViewCreated(view, savedInstanceState);
        
        changePinWatcher = new PinCounterWatcher(mChangePinCounter, mChangePin);
        // Seeds the counter before any typing: with an empty text the watcher shows 4 - 0 = 4
        // characters remaining.
        changePinWatcher.afterTextChanged(Editable.Factory.getInstance().newEditable(""));
        mChangePin.addTextWatcher(changePinWatcher);
        // The filter keeps the text at most maxPinLength long, so the watcher's length checks
        // never see a longer value.
        mChangePin.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxPinLength) });
        
        repeatPinWatcher = new PinCounterWatcher(mRepeatPinCounter, mRepeatPin);
        repeatPinWatcher.afterTextChanged(Editable.Factory.getInstance().newEditable(""));
        mRepeatPin.addTextWatcher(repeatPinWatcher);
        mRepeatPin.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxPinLength) });
        
        mLazyLoadAnalyticsUtil.get()
                .logMessage("manage_service_change_pin");
        
        mChangePin.setValidatableHandler(new ValidatableHandler()
        {
            
            @Override
            public void onValidationStarted(
                    FormTextField<?> formTextField)
            {
                
            }
            
            @Override
            public void onValidated(FormTextField<?> formTextField,
                    boolean b)
            {
                
            }
            
            @Override
            public void onStateChanged()
            {
                // Keeps the counter visible only while this field holds focus, re-evaluated on
                // every state change.
                mChangePinCounter.setVisibility(mChangePin.hasFocus() ? View.VISIBLE : View.GONE);
            }
        });
        
        // Errors start hidden; the static focus methods switch to setHideError(false, false) once
        // focus changes.
        mChangePin.setHideError(true, false);
        mChangePin.setOnFocusChangeListener(new ChangePinFocusListener(this));
        mChangePin.setValidateOnTyping(true);
        
        mRepeatPin.setValidatableHandler(new ValidatableHandler()
        {
            
            @Override
            public void onValidationStarted(
                    FormTextField<?> formTextField)
            {
                
            }
            
            @Override
            public void onValidated(FormTextField<?> formTextField,
                    boolean b)
            {
                
            }
            
            @Override
            public void onStateChanged()
            {
                mRepeatPinCounter.setVisibility(mRepeatPin.hasFocus() ? View.VISIBLE : View.GONE);
            }
        });
        
        mRepeatPin.setHideError(true, false);
        mRepeatPin.setOnFocusChangeListener(new RepeatPinFocusListener(this));
        mRepeatPin.setValidateOnTyping(true);
    }
    
    /**
     * Posts a PinValidationRunnable for the given field after 50 ms, but only when the field
     * already holds text: "12" schedules a check, while null or "" schedules nothing.
     */
    private void scheduleFocusCheck(AppEditText destination)
    {
        // Nothing is scheduled while the destination field is still empty.
        if (destination.getValue() == null || destination.getValue().length() <= 0)
        {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so the runnable runs on that thread.
        new Handler().postDelayed(new PinValidationRunnable(destination), 50);
    }
    
    @Override
    public void initPresenter()
    {
        ServiceComponent serviceComponent = (ServiceComponent) ComponentProvider.get();
        serviceComponent.show(this);
        mBuilder.inject(this);
    }
    
    @Override
    public final ActionButton getSubmitButton()
    {
        return mSubmitBtn;
    }
    
    @Override
    public final CharacteristicValue2 getChangePinInput()
    {
        return mChangePin;
    }
    
    @Override
    public final CharacteristicValue2 getRepeatPinInput()
    {
        return mRepeatPin;
    }
    
    @Override
    public final int getMaxPinLength()
    {
        return this.maxPinLength;
    }
    
    @Override
    public final DetailedProduct getProduct()
    {
        // The fragment must be created with an arguments Bundle holding a DetailedProduct under
        // "product".
        return (DetailedProduct) getArguments().getSerializable("product");
    }
    
    /**
     * Sends two events with the same label: a "manage_service_change_pin_failure" submission and a
     * tracked string event.
     */
    @Override
    public final void reportChangePinFailure(String errorMessage)
    {
        // Report the Change PIN failure to analytics
        EventTracker analyticsUtil = mLazyLoadAnalyticsUtil.get();
        AnalyticsEvent details = AnalyticsEvent.create();
        details.params.put("label", errorMessage);
        analyticsUtil.submit("manage_service_change_pin_failure", details);
        
        // getClass() gives the runtime class, so a subclass produces a different event name, e.g.
        // "<subclass name>.ChangePinFailure".
        String eventName = this.getClass().getName() + ".ChangePinFailure";
        EventTracker trackingUtil = mLazyLoadAnalyticsUtil.get();
        AnalyticsEvent trackingDetails = AnalyticsEvent.create();
        trackingDetails.params.put("label", errorMessage);
        trackingUtil.trackStringEvent(this, eventName, trackingDetails);
    }
    
    @Override
    public final void setToolbarNavigationListener(View.OnClickListener clickListener)
    {
        mToolbar.setNavigationOnClickListener(clickListener);
    }
    
    /**
     * On gaining focus, shows the counter and rechecks this field after a delay; on losing focus,
     * validates the new PIN at once and schedules a check of the repeat field instead.
     */
    public static void onChangePinFocusChanged(TvChangePinFragment fragment, boolean hasFocus)
    {
        fragment.mChangePin.setHideError(false, false);
        if (hasFocus)
        {
            fragment.mChangePinCounter.setVisibility(View.VISIBLE);
            fragment.scheduleFocusCheck(fragment.mChangePin);
            return;
        }
        fragment.mChangePin.validate(true);
        fragment.scheduleFocusCheck(fragment.mRepeatPin);
    }
    
    /**
     * The repeat field is rechecked on both gaining and losing focus; its counter is only shown
     * here, and hiding it is left to onStateChanged.
     */
    public static void onRepeatPinFocusChanged(TvChangePinFragment fragment, boolean hasFocus)
    {
        fragment.mRepeatPin.setHideError(false, false);
        if (hasFocus)
        {
            fragment.mRepeatPinCounter.setVisibility(View.VISIBLE);
        }
        fragment.scheduleFocusCheck(fragment.mRepeatPin);
    }
    
    /**
     * validate(true) is evaluated first and runs whatever hasFocus is; the error is cleared only
     * when the field is valid and focused.
     */
    public static void clearErrorIfValid(AppEditText text, boolean hasFocus)
    {
        if (text.validate(true) && hasFocus)
        {
            text.setError("");
        }
    }
    
    /**
     * An inner class, so it reads the fragment's maxPinLength, mLanguageService and mPresenter
     * directly.
     */
    protected final class PinCounterWatcher implements TextWatcher
    {
        private final TextView counterView;
        
        private final AppEditText pinInput;
        
        PinCounterWatcher(TextView counterView, AppEditText pinInput)
        {
            this.counterView = counterView;
            this.pinInput = pinInput;
        }
        
        @Override
        public void afterTextChanged(Editable s)
        {
            // Clamped at zero: with 3 characters typed it shows 4 - 3 = 1, with 4 it shows 0.
            int counterValue = Math.max(maxPinLength - s.length(), 0);
            TextView view = this.counterView;
            CharSequence counterText = mLanguageService.getFormattedTranslation(AppResources.StringIds.CHARS_REMAINING, counterValue);
            // An empty translation hides the counter rather than showing a blank line.
            if (StringUtils2.isEmpty(counterText))
            {
                view.setVisibility(View.GONE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                view.setText(counterText);
            }
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
            // no need
        }
        
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            try
            {
                // Text can change after the fragment has left its activity; nothing is done then.
                if (getActivity() == null)
                {
                    return;
                }
                
                View view = getView();
                InputMethodManager imm;
                
                // The focused view may be a field other than pinInput; a focused view that is not
                // an EditText throws ClassCastException, caught below.
                EditText edit = (EditText) view.findFocus();
                // Typing validation is on when this field lacks focus or the focused field is
                // full: focused with 2 of 4 characters gives false, with 4 gives true.
                this.pinInput.setValidateOnTyping(!this.pinInput.hasFocus() || edit != null && edit.length() == maxPinLength);
                
                // When the focused field is full, the presenter is notified before focus moves on.
                if (edit != null && edit.length() == maxPinLength)
                {
                    View nextView = edit.focusSearch(View.FOCUS_DOWN);
                    
                    // Notify the presenter that a complete PIN was entered
                    mPresenter.onPinEntered();
                    
                    // Focus advances to the next field below when it is an EditText; otherwise the
                    // soft keyboard is hidden from the focused view.
                    if (nextView instanceof EditText)
                    {
                        nextView.requestFocus();
                    }
                    else
                    {
                        if (TvChangePinFragment.this.getView().findFocus() != null)
                        {
                            View focusedView = TvChangePinFragment.this.getView().findFocus();
                            imm = (InputMethodManager)
                                    focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null)
                            {
                                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                            }
                        }
                    }
                }
            }
            catch (ClassCastException e)
            {
                // A non-EditText focus is only logged, so typing continues without auto-advance.
                AppLog.logError(e);
            }
        }
    }
    
}
