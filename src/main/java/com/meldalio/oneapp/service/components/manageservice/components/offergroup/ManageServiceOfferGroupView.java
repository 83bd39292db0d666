package com.meldalio.oneapp.service.components.manageservice.components.offergroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.ListItemView2;
import app.ui.R;
import app.ui.ServiceComponentVisitor;
import app.ui.Translator;

/**
 * The row of an offer group in the add-on lists of a service: the group's name and how many
 * offers it holds. The list puts the click on the row that opens the group.
 */
public class ManageServiceOfferGroupView extends LinearLayout implements ListItemView2 {

    @Inject
    public Translator mLanguageService;

    protected TextView mTitle;
    protected TextView mDescription;

    public ManageServiceOfferGroupView(Context context) {
        super(context);
        initViews(context);
    }

    public ManageServiceOfferGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_manage_service_offer_group, this);
        mTitle = findViewById(R.id.title);
        mDescription = findViewById(R.id.description);
    }

    /**
     * The data must be an OfferGroup or null; a null group empties the row.
     */
    @Override
    public void bind(Object data) {
        OfferGroup group = (OfferGroup) data;
        if (group == null) {
            mTitle.setText(null);
            mDescription.setVisibility(View.GONE);
            return;
        }
        mTitle.setText(group.getName());
        int count = group.getOffers().size();
        mDescription.setText(mLanguageService.getFormattedTranslation(R.string.offer_group_offer_count, count));
        mDescription.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
