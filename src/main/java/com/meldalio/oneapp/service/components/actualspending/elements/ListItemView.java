/*
 * One row of the spending list: it inflates its layout into itself, binds the title, subtitle,
 * amount and divider views, and offers setters for the three texts.
 */
package com.meldalio.oneapp.service.components.actualspending.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.ResourceIds10;

public class ListItemView extends FrameLayout {

    @BindView(ResourceIds10.ViewIds.amount)
    TextView mAmount;

    @BindView(ResourceIds10.ViewIds.delimiter)
    public View mDelimiter;

    @BindView(ResourceIds10.ViewIds.subtitle)
    TextView mSubtitle;

    @BindView(ResourceIds10.ViewIds.title)
    TextView mTitle;

    public ListItemView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(ResourceIds10.LayoutIds.view_actual_spending_list_item, this, true);
        ButterKnife.bind(this);
    }

    public void setTitle(CharSequence title) {
        this.mTitle.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        // Only null hides the subtitle; an empty string keeps it VISIBLE with no text.
        this.mSubtitle.setVisibility((subtitle != null ? (char) 1 : (char) 0) != 0 ? View.VISIBLE : View.GONE);
        this.mSubtitle.setText(subtitle);
    }

    public void setAmount(CharSequence amount) {
        this.mAmount.setText(amount);
    }
}
