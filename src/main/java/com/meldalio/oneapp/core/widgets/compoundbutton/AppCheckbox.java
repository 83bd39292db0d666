package com.meldalio.oneapp.core.widgets.compoundbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.FieldWidget;
import app.ui.FormElement;
import app.ui.ValidatableHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's checkbox. Any number of listeners can follow its checked state; each change reaches
 * every listener in checkedChangeListeners, in the order they were added.
 */
public class AppCheckbox extends AppCompatCheckBox implements FieldWidget, FormElement<Boolean> {

    public final List<CompoundButton.OnCheckedChangeListener> checkedChangeListeners = new ArrayList<>();
    /** The same list as {@link #checkedChangeListeners}. */
    public final List<CompoundButton.OnCheckedChangeListener> checkedListeners = checkedChangeListeners;
    /** The checked state, kept in step with {@link #isChecked()}. */
    public boolean mChecked;

    public AppCheckbox(Context context) {
        super(context);
        init();
    }

    public AppCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mChecked = isChecked();
        super.setOnCheckedChangeListener((button, isChecked) -> {
            mChecked = isChecked;
            for (CompoundButton.OnCheckedChangeListener listener : new ArrayList<>(checkedChangeListeners)) {
                listener.onCheckedChanged(button, isChecked);
            }
        });
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        super.setChecked(checked);
    }

    public boolean getChecked() {
        return isChecked();
    }

    public boolean getCheckedValue() {
        return isChecked();
    }

    /**
     * Adds the listener to {@link #checkedChangeListeners}.
     */
    public void addOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListeners.add(listener);
    }

    /**
     * Keeps a single listener besides those in {@link #checkedChangeListeners}: it replaces the
     * one set before.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (mSingleListener != null) {
            checkedChangeListeners.remove(mSingleListener);
        }
        mSingleListener = listener;
        if (listener != null) {
            checkedChangeListeners.add(listener);
        }
    }

    private CompoundButton.OnCheckedChangeListener mSingleListener;

    public void toggleChecked() {
        toggle();
    }

    /** As an element of a form: its value is whether it is checked, which is always valid. */
    @Override
    public Boolean getValue() {
        return isChecked();
    }

    /** The form is told of each change. */
    @Override
    public void setValidatableHandler(ValidatableHandler handler) {
        addOnCheckedChangeListener((button, isChecked) -> handler.onValueChanged(isChecked));
    }

    /** A form reset leaves it unchecked. */
    @Override
    public void reset() {
        setChecked(false);
    }
}
