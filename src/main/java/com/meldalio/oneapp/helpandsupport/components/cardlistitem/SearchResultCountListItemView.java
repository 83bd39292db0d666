/*
 * Heads the search hits with a translated line that holds their count. The landing fragment adds
 * it above the hit cards only when at least one node matched, passing the count as setData's
 * argument.
 */
package com.meldalio.oneapp.helpandsupport.components.cardlistitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.HelpAndSupportComponent;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.Translator;

/**
 * The head of the search results: how many nodes match the search.
 */
public class SearchResultCountListItemView extends FrameLayout implements ListItemView {

    LinearLayout mContainer;
    TextView mTitle;
    TextView mSubtitle;

    @Injected
    public Translator mLanguageService;

    public SearchResultCountListItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.help_and_support_card_list_item, this, true);
        mContainer = findViewById(R.id.help_card_container);
        mTitle = findViewById(R.id.help_card_title);
        mSubtitle = findViewById(R.id.help_card_subtitle);
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void setData(Object data) {
        // The data must be an Integer, since any other type fails the cast. The landing fragment
        // passes hits.size(), so three hits fill the string's format argument with 3.
        mTitle.setText(mLanguageService.getFormattedTranslation(R.string.help_and_support_search_result_count, (Integer) data));
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
