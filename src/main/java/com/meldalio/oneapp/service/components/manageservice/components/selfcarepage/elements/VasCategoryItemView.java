package com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.R;

/**
 * Title row of a category of value added services, with a divider under it. The fields are bound
 * by VasCategoryItemView_ViewBinding, so they must stay non-private.
 */
public class VasCategoryItemView extends LinearLayout {

    public VasCategoryItemView(Context context, CharSequence title) {
        super(context);
        ButterKnife.bind(inflate(context, R.layout.component_vas_category_item_view, this));
        mTitleText.setText(title);
    }

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.divider)
    View mDivider;
}
