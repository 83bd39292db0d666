/*
 * Assigns the list row's four view fields by resource ID under the given root, failing with the
 * quoted field name if a view is missing.
 */
package com.meldalio.oneapp.service.components.actualspending.elements;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ListItemView_ViewBinding implements Unbinder {
    private ListItemView target;

    @Override
    public void unbind() {
    }

    public ListItemView_ViewBinding(ListItemView listItemView, View view) {
        this.target = listItemView;
        listItemView.mTitle = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.title, "field 'mTitle'", TextView.class);
        listItemView.mSubtitle = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.subtitle, "field 'mSubtitle'", TextView.class);
        listItemView.mAmount = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.amount, "field 'mAmount'", TextView.class);
        // The divider is looked up without a type check because its field is a plain View.
        listItemView.mDelimiter = Utils.findRequiredView(view, ResourceIds10.ViewIds.delimiter, "field 'mDelimiter'");
    }
}
