/*
 * Shows a single line of text as a header row in a list, with padding applied to an inner
 * container rather than to the row itself.
 */
package com.meldalio.oneapp.service.components.sharedservice.elements;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.CardItem;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;

@SuppressLint("ViewConstructor")
public class SharedServiceHeaderItemView extends LinearLayout implements ListItemView2 {

    @BindView(ResourceIds10.ViewIds.CONTAINER)
    ViewGroup mContainer;

    @BindView(ResourceIds10.ViewIds.TEXT)
    TextView mText;

    /**
     * Constructor
     *
     * @param pContext The context
     */
    public SharedServiceHeaderItemView(final Context pContext) {
        // The outer padding is zeroed after inflating, so only setContentPadding, which pads
        // mContainer, decides the spacing.
        super(pContext);
        //Inflate view
        ButterKnife.bind(inflate(pContext, ResourceIds10.LayoutIds.SHARED_SERVICE_HEADER_ITEM, this));
        //Reset padding
        setPadding(0,0,0,0);
    }

    @Override
    public void setContentPadding(final int pLeft, final int pTop, final int pRight, final int pBottom) {
        mContainer.setPadding(pLeft, pTop, pRight, pBottom);
    }

    /**
     * Set list item with data
     *
     * @param data entry data
     */
    public void setContent(final CharSequence data){
        mText.setText(data);
    }

    @Override
    public final int getViewType() {
        // The type is a fixed 0 for every instance, not the layout id that AccessListAdapter uses
        // to choose this view.
        return 0;
    }

    @Override
    public final void setData(final Object data) {
        // Data that is not a CharSequence throws ClassCastException; null keeps the text already
        // shown.
        final CharSequence pData = (CharSequence) data;
        if (pData != null) setContent(pData);
    }

    /**
     * Card position is ignored, so this row looks the same at any place in a card.
     */
    @Override
    public final void setPosition(final CardItem.CardPosition pPosition) {}
}
