/*
 * Draws one node of the help tree as a card, with its title and an optional description line. The
 * landing fragment builds one card per category node, fills it through setData and opens the
 * node's screen on a tap. The layout is inflated and the views are looked up in the constructor,
 * before anything can call setData.
 */
package com.meldalio.oneapp.helpandsupport.components.cardlistitem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.helpandsupport.data.entity.CurrentNodeMetaData;
import com.meldalio.oneapp.helpandsupport.data.entity.HelpAndSupportDataNode;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.HelpAndSupportComponent;
import app.ui.Injected;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.Translator;

/**
 * A function of help and support (a category, a form, the ticket list) as a card: the title of its
 * node and, when the node has one, its description.
 */
public class FunctionCardListItemView extends FrameLayout implements ListItemView {

    LinearLayout mContainer;
    TextView mTitle;
    TextView mSubtitle;

    @Injected
    public Translator mLanguageService;

    public FunctionCardListItemView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which is why findViewById on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.help_and_support_card_list_item, this, true);
        mContainer = findViewById(R.id.help_card_container);
        mTitle = findViewById(R.id.help_card_title);
        mSubtitle = findViewById(R.id.help_card_subtitle);
        ((HelpAndSupportComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void setData(Object data) {
        // The cast throws a ClassCastException if the caller passes anything but a
        // HelpAndSupportDataNode.
        HelpAndSupportDataNode node = (HelpAndSupportDataNode) data;
        mTitle.setText(node.getTitle());
        CurrentNodeMetaData metaData = node.getCurrentNodeMetaData();
        // The description stays null when the node has no metadata or the metadata has no data, so
        // a bare node shows only its title.
        String description = metaData != null && metaData.getData() != null ? metaData.getData().getDescription() : null;
        mSubtitle.setText(description);
        // A description of null or "" hides the row, so the card shrinks to the title alone.
        mSubtitle.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        // The padding goes on the inner container, not on this frame, so a card background set on
        // the frame keeps its full size.
        mContainer.setPadding(left, top, right, bottom);
    }

    /**
     * The card looks the same wherever it sits in the list.
     */
    @Override
    public void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
