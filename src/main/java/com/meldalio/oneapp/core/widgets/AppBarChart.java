package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.DateFormatUtil;
import app.ui.LocalizedNumberFormat;

/**
 * The app's bar chart; its dates and amounts are written with the app's date format and the
 * decimal separator of the user's locale, which the core component gives it.
 */
public class AppBarChart extends View {

    public DateFormatUtil mDateFormatUtil;
    public LocalizedNumberFormat mLocaleBasedDecimalSeparator;

    public AppBarChart(Context context) {
        this(context, null);
    }

    public AppBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            ((CoreComponent) ComponentProvider.getComponent()).inject(this);
        }
    }
}
