/*
 * Copies the card view's six child views into its fields by id, and clears them again on unbind.
 * The constructor looks up each id in the given root view and casts it to the field's type; Butter
 * Knife's findRequiredViewAsType throws when a view is missing or of another type, with the quoted
 * field name in the message. unbind can run only once per binding.
 */
package com.meldalio.oneapp.service.elements.StaticContentCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class StaticContentCardListItemView_ViewBinding implements Unbinder {
    /**
     * Holds the view whose fields were filled; it is set to null on unbind, and that null marks
     * the binding as cleared.
     */
    private StaticContentCardListItemView target;

    public StaticContentCardListItemView_ViewBinding(StaticContentCardListItemView staticContentCardListItemView, View view) {
        this.target = staticContentCardListItemView;
        staticContentCardListItemView.mContainer = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.container, "field 'mContainer'", LinearLayout.class);
        staticContentCardListItemView.mTitle = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.title, "field 'mTitle'", TextView.class);
        staticContentCardListItemView.mBody = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.body, "field 'mBody'", TextView.class);
        staticContentCardListItemView.mInfoButton = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.info_button, "field 'mInfoButton'", LinearLayout.class);
        staticContentCardListItemView.mArrow = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.arrow, "field 'mArrow'", ImageView.class);
        staticContentCardListItemView.mTextInfo = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.text_info, "field 'mTextInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        StaticContentCardListItemView target = this.target;
        // A second unbind fails here, so the fields are never cleared twice through one binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops this view's references to its children once the bindings are
        // cleared.
        target.mContainer = null;
        target.mTitle = null;
        target.mBody = null;
        target.mInfoButton = null;
        target.mArrow = null;
        target.mTextInfo = null;
    }
}
