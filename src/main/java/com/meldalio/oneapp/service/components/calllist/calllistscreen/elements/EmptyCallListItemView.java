/*
 * Shows the empty state of the call list. The constructor injects dependencies through the
 * component, then inflates the layout and binds the two texts and the clear button. setData
 * translates the reason's main and sub text keys, hides any text that translates to nothing, and
 * shows the clear button only for an EMPTY_FILTER reason. The button gets a click listener built
 * from this view, and onClearButtonClick forwards to filterChangeListener when one is set.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.elements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.EmptyItemClickListener;
import app.ui.EmptyStateItem;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.ResourceIds;
import app.ui.SearchFilterCallback;
import app.ui.ServiceComponentVisitor;
import app.ui.StringUtils2;
import app.ui.Translator;

public class EmptyCallListItemView extends LinearLayout implements ListItemView {

    @BindView(ResourceIds.ViewIds.MAIN_TEXT)
    TextView mMainText;

    @BindView(ResourceIds.ViewIds.SUB_TEXT)
    TextView mSubText;

    @BindView(ResourceIds.ViewIds.CLEAR_BUTTON)
    AppButton mClearButton;

    @Injected
    public Translator mLanguageService;

    protected SearchFilterCallback filterChangeListener;

    public EmptyCallListItemView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        // Injection runs before inflation so that mLanguageService is ready before setData can use
        // it.
        inflate(context, ResourceIds.LayoutIds.EMPTY_CALL_LIST_ITEM, this);
        ButterKnife.bind(this);
    }

    @Override
    public final void setData(Object data) {
        // Data of any other type throws ClassCastException here, while null passes the cast and is
        // handled below.
        EmptyStateItem.EmptyStateData emptyState = (EmptyStateItem.EmptyStateData) data;
        // With null data or no reason, every view keeps the state it had, which is the inflated
        // layout on first use.
        if (emptyState != null && emptyState.getReason() != null) {
            TextView mainText = mMainText;
            CharSequence mainTxt = mLanguageService.getTranslationString(emptyState.getReason().getReasonText());

            // A text that translates to null or empty is set to GONE, so it takes no space instead
            // of leaving a blank line.
            if (StringUtils2.isNullOrEmpty(mainTxt)) {
                mainText.setVisibility(GONE);
            } else {
                mainText.setVisibility(VISIBLE);
                mainText.setText(mainTxt);
            }

            TextView subText = mSubText;
            CharSequence text = mLanguageService.getTranslationString(emptyState.getReason().getReasonSubText());
            if (StringUtils2.isNullOrEmpty(text)) {
                subText.setVisibility(GONE);
            } else {
                subText.setVisibility(VISIBLE);
                subText.setText(text);
            }

            // For every reason other than EMPTY_FILTER the button is GONE, so there is no clear
            // action when the list is simply empty.
            mClearButton.setVisibility(emptyState.reason == EmptyStateItem.EmptyReason.EMPTY_FILTER ? VISIBLE : GONE);
            // A new listener is set on each setData call, replacing the previous one.
            mClearButton.setOnClickListener(new EmptyItemClickListener(this));
        }
    }

    @Override
    public void setContentPadding(int top, int right, int bottom, int left) {
        // do nothing
    }

    @Override
    public final void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    /**
     * May be set to null, which turns the clear button into a no-op.
     */
    public void setFilterChangeListener(SearchFilterCallback filterChangeListener) {
        this.filterChangeListener = filterChangeListener;
    }

    public static void onClearButtonClick(EmptyCallListItemView view) {
        // If no listener was set, the click is ignored.
        if (view.filterChangeListener != null) {
            view.filterChangeListener.onFilterCleared();
        }
    }
}
