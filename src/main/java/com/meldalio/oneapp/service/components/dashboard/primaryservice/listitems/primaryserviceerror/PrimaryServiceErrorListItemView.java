package com.meldalio.oneapp.service.components.dashboard.primaryservice.listitems.primaryserviceerror;

import android.content.Context;
import android.widget.LinearLayout;

import app.R;
import app.ui.ListItemView2;

/**
 * The row the primary service section shows when its services could not be loaded: a retry
 * button, which the section's adapter wires to its presenter.
 */
public class PrimaryServiceErrorListItemView extends LinearLayout implements ListItemView2 {

    public PrimaryServiceErrorListItemView(Context context) {
        super(context);
        inflate(context, R.layout.error_layout, this);
    }
}
