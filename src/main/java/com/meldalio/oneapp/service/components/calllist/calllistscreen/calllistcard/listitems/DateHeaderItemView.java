/*
 * Shows one date header of the call list in a single title TextView, turning the item's HTML text
 * into styled spans. The constructor inflates and binds the layout. bind hides the title when the
 * data is null or its text is empty, and otherwise makes it visible and sets the converted text.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.content.Context;
import android.text.SpannedString;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.nightwhistler.htmlspanner.HtmlSpanner;

import app.ui.CardItem;
import app.ui.DateHeaderListItem;
import app.ui.ListItemView;
import app.ui.R;
import app.ui.StringUtils;

public class DateHeaderItemView extends LinearLayout implements ListItemView {

    @BindView(R.id.date_header_title)TextView mTitleText;

    public DateHeaderItemView(Context context) {
        super(context);
        ButterKnife.bind(inflate(context, R.layout.cu_call_list_date_header_item, this));
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void setHeaderState(CardItem.CardPosition headerState) {
    }

    @Override
    public final void bind(Object itemData) {
        // Any type other than DateHeaderData throws ClassCastException; null falls through to the
        // hidden branch.
        DateHeaderListItem.DateHeaderData dateHeaderData = (DateHeaderListItem.DateHeaderData) itemData;
        if ((null != dateHeaderData)
                && !StringUtils.isEmpty(dateHeaderData.text)) {
            mTitleText.setVisibility(VISIBLE);
            String text = dateHeaderData.text;
            CharSequence formattedText;
            if (text == null) {
                formattedText = new SpannedString("");
            } else {
                // map <strong>/<em> to <b>/<i> before converting the HTML to spans
                String html = text.replace("<strong>", "<b>").replace("</strong>", "</b>").replace("<em>", "<i>")
                        .replace("</em>", "</i>");
                // HtmlSpanner turns the remaining tags into spans, so "<strong>Today</strong>"
                // ends up as bold "Today".
                formattedText = new HtmlSpanner().fromHtml(html);
            }
            mTitleText.setText(formattedText);
        } else {
            // GONE rather than an empty text, so a header without text takes no space in the list.
            mTitleText.setVisibility(GONE);
        }
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {

    }
}
