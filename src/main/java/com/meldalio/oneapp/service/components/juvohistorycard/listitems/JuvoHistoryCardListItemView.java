/*
 * Displays one history entry, showing its subject, description, optional date and type icon from a
 * JuvoHistoryListItem.Data. The constructor fills the injected date formatter and translator, then
 * inflates the layout into this view and binds the child fields. setData fills those fields and
 * hides empty texts, and it hides the date row when no date is given.
 */
package com.meldalio.oneapp.service.components.juvohistorycard.listitems;

import android.view.View;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.CardItem;
import app.ui.ComponentProvider;
import app.ui.DateFormatUtil;
import app.ui.Injected;
import app.ui.JuvoHistoryListItem;
import app.ui.ListItemView2;
import app.ui.ResourceIds10;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

import org.joda.time.DateTime;

public class JuvoHistoryCardListItemView extends LinearLayout implements ListItemView2 {
    @BindView(ResourceIds10.ViewIds.container)
    ViewGroup mContainer;
    @Injected
    public DateFormatUtil mDateFormatUtil;
    @BindView(ResourceIds10.ViewIds.date)
    TextView mDate;
    @BindView(ResourceIds10.ViewIds.description)
    TextView mDescription;
    @BindView(ResourceIds10.ViewIds.icon)
    ImageView mIcon;
    @Injected
    public Translator mLanguageService;
    @BindView(ResourceIds10.ViewIds.subject)
    TextView mSubject;

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        // Padding goes to the inner container, not to this layout itself.
        this.mContainer.setPadding(left, top, right, bottom);
    }

    @Override
    public final void setPosition(CardItem.CardPosition position) {
    }

    @Override
    public final int getViewType() {
        // Always returns 0, whatever layout this view was built from.
        return 0;
    }

    @Override
    public final void setData(Object data) {
        // Any object that is not a Data throws ClassCastException here, while null passes the
        // cast.
        JuvoHistoryListItem.Data intData = (JuvoHistoryListItem.Data) data;
        // Texts are cleared first so that a reused view keeps no old subject or description; with
        // null data the icon, date and visibility states stay as they were.
        this.mDescription.setText("");
        this.mSubject.setText("");
        if (intData != null) {
            setTextOrHide(this.mSubject, intData.getSubject());
            setTextOrHide(this.mDescription, intData.getDescription());
            DateTime date = intData.getDateTime();
            boolean hasDate = false;
            if (date != null) {
                hasDate = true;
            }
            this.mDate.setVisibility(hasDate ? View.VISIBLE : View.GONE);
            if (date != null) {
                // The date pattern comes from a translated string, so the shown format follows the
                // language setting.
                this.mDate.setText(this.mDateFormatUtil.format(this.mLanguageService.getTranslationString(ResourceIds10.StringIds.juvo_history_date_format), date));
            }
            // getType() must not be null here, because its image resource is read directly.
            this.mIcon.setImageResource(intData.getType().getImageResId());
        }
    }

    public JuvoHistoryCardListItemView(Context context) {
        super(context);
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).visit(this);
        // Injection runs before binding so that both the injected and the bound fields are set
        // before setData can be called.
        ButterKnife.bind(inflate(context, ResourceIds10.LayoutIds.juvo_history_card_list_item, this));
    }

    /**
     * A null or empty string hides the view and leaves its old text untouched; for example, ""
     * sets the view to GONE.
     */
    private static void setTextOrHide(TextView textView, String text) {
        boolean hide = text == null || text.isEmpty();
        if (hide) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }
}
