/*
 * Binds DateHeaderItemView's one title field to its view by id and clears it on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class DateHeaderItemView_ViewBinding implements Unbinder {
    private DateHeaderItemView target;

    public DateHeaderItemView_ViewBinding(DateHeaderItemView target, View source) {
        this.target = target;

        // A missing id or a non-TextView view fails here, naming the field in the message.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.date_header_title, "field 'mTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
        DateHeaderItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleText = null;
    }
}
