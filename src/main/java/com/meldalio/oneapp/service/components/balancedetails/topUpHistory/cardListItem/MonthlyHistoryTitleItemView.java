/*
 * Shows one line of text as a month heading row in the top-up history list. The constructor
 * inflates the layout and binds the title view, and bindItem only sets its text.
 */
package com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.CardItem;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;

public class MonthlyHistoryTitleItemView extends LinearLayout implements ListItemView2 {

    @BindView(ResourceIds10.ViewIds.TITLE_TEXT)
    TextView mText;

    @Override
    public void setContentPadding(int left, int right, int top, int bottom) {

    }

    @Override
    public final void bindItem(Object monthList){
        // The item must be a String; any other type throws ClassCastException here.
        String monthList1=(String )monthList;
        mText.setText(monthList1);
    }

    public MonthlyHistoryTitleItemView(Context context) {
        super(context);
        // inflate attaches the layout to this view and returns it, so ButterKnife fills mText on
        // this instance before bindItem can use it.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.MONTHLY_HISTORY_TITLE_ITEM, this));
    }

    @Override
    public final void handleState(CardItem.CardPosition cardPosition) {

    }


    @Override
    public final int getDisplayType() {
        return 0;
    }
}
