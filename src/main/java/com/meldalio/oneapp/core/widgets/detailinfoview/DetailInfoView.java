package com.meldalio.oneapp.core.widgets.detailinfoview;

import android.content.Context;
import android.util.AttributeSet;

import com.meldalio.oneapp.core.widgets.ListItemWithHeaderAndFooter;

/**
 * Detail row of a service page: a title with its value and a note below.
 */
public class DetailInfoView extends ListItemWithHeaderAndFooter {

    public DetailInfoView(Context context) {
        super(context);
    }

    public DetailInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
