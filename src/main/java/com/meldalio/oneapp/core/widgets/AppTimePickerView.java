/*
 * A labelled time field: a click listener built with this view is set on the whole layout, and
 * handleClick opens a 24-hour TimePickerDialog at the stored hour and minute. The chosen time
 * comes back through updateTime, which stores it through setTime and tells the ValidatableHandler
 * the state changed. The value is "" until a time is set and HH:mm after that. validate runs the
 * stored validators in the order they were added and stops at the first that fails. It shows that
 * validator's message on the time text and reports the result to the value listener and the
 * handler.
 */
package com.meldalio.oneapp.core.widgets;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.CharacteristicValue2;
import app.ui.FormTextField;
import app.ui.TimePickerClickListener;
import app.ui.TimePickerListener;
import app.ui.ValidatableHandler;
import app.ui.ValidatorBuilder;
import app.ui.ValueChangeListener;

/**
 * Labelled time field: a tap opens a time dialog and the chosen time shows as HH:mm, which is
 * also its value. Rules added to it check that value.
 */
public class AppTimePickerView extends LinearLayout implements FormTextField<String>, CharacteristicValue2 {

    protected final TextView mLabelView;
    protected final TextView mTimeView;
    private int mHour;
    private int mMinute;
    /**
     * This flag tells "no time chosen" apart from 00:00, since hour and minute both start at 0.
     */
    private boolean mTimeSet;
    /**
     * This flag is separate from View.setEnabled. It only stops the dialog from opening and greys
     * the time text, while the layout stays clickable.
     */
    private boolean mViewEnabled = true;
    private ValidatableHandler mValidatableHandler;
    private final List<ValidatorBuilder> mValidators = new ArrayList<>();
    private ValueChangeListener<String> mValueChangeListener;

    public AppTimePickerView(Context context) {
        this(context, null);
    }

    public AppTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mLabelView = new TextView(context);
        mLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLabelView.setVisibility(GONE);
        addView(mLabelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTimeView = new TextView(context);
        mTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mTimeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // the label a layout gives the field (app:label)
            TypedArray label = context.obtainStyledAttributes(attrs, new int[]{app.ui.R.attr.label});
            setLabel(label.getText(0));
            label.recycle();
        }
        setOnClickListener(new TimePickerClickListener(this));
    }

    /** Opens the time dialog at the shown time, unless the field is disabled. */
    public static void handleClick(AppTimePickerView view) {
        if (!view.mViewEnabled) {
            return;
        }
        // The true argument asks for the 24-hour dialog, matching the HH:mm value. Before any time
        // is chosen, the dialog opens at 0:00.
        new TimePickerDialog(view.getContext(), new TimePickerListener(view), view.mHour, view.mMinute, true).show();
    }

    /** The time chosen in the dialog. */
    public static void updateTime(AppTimePickerView view, int hour, int minute) {
        // setTime alone does not notify anyone. Only a time chosen in the dialog reaches
        // onStateChanged, and neither path runs validate.
        view.setTime(hour, minute);
        if (view.mValidatableHandler != null) {
            view.mValidatableHandler.onStateChanged();
        }
    }

    public void setLabel(CharSequence label) {
        mLabelView.setText(label);
        mLabelView.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
    }

    public void setTime(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        mTimeSet = true;
        mTimeView.setText(getValue());
    }

    /** Whether a tap opens the time dialog. */
    public void setViewEnabled(boolean enabled) {
        mViewEnabled = enabled;
        mTimeView.setEnabled(enabled);
    }

    @Override
    public String getValue() {
        // Locale.ROOT keeps ASCII digits whatever the device locale, so 9 and 5 give "09:05".
        return mTimeSet ? String.format(Locale.ROOT, "%02d:%02d", mHour, mMinute) : "";
    }

    @Override
    public AppTimePickerView setValidator(ValidatorBuilder validator) {
        // A null validator here clears every rule and adds none, because addValidator ignores
        // null.
        mValidators.clear();
        return addValidator(validator);
    }

    @Override
    public AppTimePickerView addValidator(ValidatorBuilder validator) {
        if (validator != null) {
            mValidators.add(validator);
        }
        return this;
    }

    @Override
    public AppTimePickerView withValidator(ValidatorBuilder validator) {
        return addValidator(validator);
    }

    @Override
    public AppTimePickerView setValueChangeListener(ValueChangeListener<String> listener) {
        mValueChangeListener = listener;
        return this;
    }

    @Override
    public boolean validate(boolean focusIfNotValid) {
        if (mValidatableHandler != null) {
            mValidatableHandler.onValidationStarted(this);
        }
        String value = getValue();
        CharSequence message = null;
        boolean valid = true;
        // Later validators are not run once one fails. If all pass, the message stays null and
        // setError clears the shown error.
        for (ValidatorBuilder validator : mValidators) {
            if (!validator.test(value)) {
                valid = false;
                message = validator.getErrorMessage(value);
                break;
            }
        }
        setError(message);
        if (mValueChangeListener != null) {
            // The listener gets the error message as a String, or null, together with a flag that
            // is true when the check failed.
            mValueChangeListener.onValueChanged(message == null ? null : message.toString(), !valid);
        }
        if (mValidatableHandler != null) {
            mValidatableHandler.onValidated(this, valid);
        }
        return valid;
    }

    @Override
    public void setValidatableHandler(ValidatableHandler handler) {
        mValidatableHandler = handler;
    }

    @Override
    public void setError(CharSequence error) {
        // TextView.setError shows the platform's error icon and popup on the time text, and null
        // removes them.
        mTimeView.setError(error);
    }

    @Override
    public void reset() {
        // The value goes back to "" and the next dialog opens at 00:00. Neither the handler nor
        // the value listener is told.
        mTimeSet = false;
        mHour = 0;
        mMinute = 0;
        mTimeView.setText(null);
    }
}
