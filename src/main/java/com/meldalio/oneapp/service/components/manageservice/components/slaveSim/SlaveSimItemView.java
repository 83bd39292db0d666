/*
 * Builds one slave SIM row from the slave_sim_item layout and exposes its name, description and
 * divider views for the caller to fill in.
 */
package com.meldalio.oneapp.service.components.manageservice.components.slaveSim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ComponentProvider;
import app.ui.R;

public class SlaveSimItemView extends LinearLayout {

    @BindView(R.id.sim_name)
    TextView mSimName;

    @BindView(R.id.sim_description)
    TextView mSimDescription;


    @BindView(R.id.devider)
    View mDevider;

    public SlaveSimItemView(Context context) {
        super(context);
        ComponentProvider.getComponent();
        // All three constructors inflate the same layout into the view and bind the same three
        // fields, so the fields can be used as soon as any constructor returns.
        ButterKnife.bind(inflate(context, R.layout.slave_sim_item, this));

    }

    public SlaveSimItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentProvider.getComponent();
        ButterKnife.bind(inflate(context, R.layout.slave_sim_item, this));

    }

    public SlaveSimItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ComponentProvider.getComponent();
        ButterKnife.bind(inflate(context, R.layout.slave_sim_item, this));

    }


}
