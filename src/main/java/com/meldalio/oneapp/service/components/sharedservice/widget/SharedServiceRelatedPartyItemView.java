package com.meldalio.oneapp.service.components.sharedservice.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;

import app.ui.ListItemView2;
import app.ui.R;
import app.ui.ResourceIds10;

/**
 * One person with access to a shared service: the name and a button that takes the access away.
 * The page decides whether the button shows.
 */
public class SharedServiceRelatedPartyItemView extends LinearLayout implements ListItemView2 {

    public final View mDeleteButton;
    private final TextView mName;

    public SharedServiceRelatedPartyItemView(Context context) {
        super(context);
        inflate(context, ResourceIds10.LayoutIds.SHARED_SERVICE_RELATED_PARTY_ITEM, this);
        mName = findViewById(R.id.name);
        mDeleteButton = findViewById(R.id.delete_button);
    }

    public void setOnRemoveAccessListener(View.OnClickListener listener) {
        mDeleteButton.setOnClickListener(listener);
    }

    @Override
    public void setData(Object data) {
        RelatedParty party = (RelatedParty) data;
        mName.setText(party != null ? party.getName() : null);
    }
}
