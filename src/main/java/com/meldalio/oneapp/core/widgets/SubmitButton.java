package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.ActionButton;

/**
 * The button that submits a form: the form enables it while its fields are valid and shows it
 * busy while the request runs.
 */
public class SubmitButton extends AppButton implements ActionButton {

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 shows the button idle; any other value shows it loading.
     */
    @Override
    public void setProgress(int progress) {
        setLoading(progress != 0);
    }
}
