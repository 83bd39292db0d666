/*
 * A form text field that is edited only through a date dialog. Touch focus is turned off on the
 * input, and both its click listener and the field's focus listener lead to handleClick. The
 * chosen date is kept in mDate, which seeds the next dialog. It is written as text before the
 * field is validated.
 */
package com.meldalio.oneapp.core.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;
import java.util.Locale;

import app.ui.DatePickerClickListener;
import app.ui.DatePickerFocusListener;

/**
 * Date form field: a tap, or focus, opens a date dialog and the chosen date shows as dd.MM.yyyy.
 */
public class AppDatePicker extends AppEditText {

    /**
     * Starts at the current date, so the first dialog opens on today.
     */
    private final Calendar mDate = Calendar.getInstance();

    public AppDatePicker(Context context) {
        this(context, null);
    }

    public AppDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without touch focus, a tap does not raise the keyboard and is handled as a click.
        mEditText.setFocusableInTouchMode(false);
        mEditText.setOnClickListener(new DatePickerClickListener(this));
        // The field's own override stores this listener and passes it the input's focus changes.
        setOnFocusChangeListener(new DatePickerFocusListener(this));
    }

    /** Opens the date dialog at the shown date. */
    public static void handleClick(AppDatePicker picker) {
        // A disabled field opens no dialog.
        if (!picker.isEnabled()) {
            return;
        }
        new DatePickerDialog(picker.getContext(), (view, year, month, day) -> {
            picker.mDate.set(year, month, day);
            // Calendar months count from zero, hence month + 1. For example, day 5 with month
            // index 2 shows as 05.03 followed by the four-digit year.
            picker.setText(String.format(Locale.ROOT, "%02d.%02d.%04d", day, month + 1, year));
            picker.validate(false);
        }, picker.mDate.get(Calendar.YEAR), picker.mDate.get(Calendar.MONTH), picker.mDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Gaining focus opens the dialog. */
    public static void handleFocusChange(AppDatePicker picker, boolean hasFocus) {
        if (hasFocus) {
            handleClick(picker);
        }
    }
}
