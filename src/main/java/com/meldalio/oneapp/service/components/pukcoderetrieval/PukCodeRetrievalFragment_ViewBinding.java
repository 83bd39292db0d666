/*
 * Binds the view fields of a PukCodeRetrievalFragment. The constructor finds each child by id
 * under the source view and stores it in the fragment, and unbind clears the same eleven fields.
 * The stored target is the only state. unbind nulls it first, so unbinding twice throws.
 */
package com.meldalio.oneapp.service.components.pukcoderetrieval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar;

import app.ui.ResourceIds;
import butterknife.internal.Utils;

public class PukCodeRetrievalFragment_ViewBinding implements Unbinder {
    private PukCodeRetrievalFragment target;

    public PukCodeRetrievalFragment_ViewBinding(PukCodeRetrievalFragment target, View source) {
        this.target = target;

        // Every lookup is required and typed. A layout that lacks one of these ids, or uses a
        // different view class for one, makes construction throw with the field named in the
        // message.
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.container, "field 'mContainer'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.title, "field 'mTitle'", TextView.class);
        target.mPhoneNumberText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.phone_number_text, "field 'mPhoneNumberText'", TextView.class);
        target.mSimIdText = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.sim_id_text, "field 'mSimIdText'", TextView.class);
        target.mSimLabel = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.sim_label, "field 'mSimLabel'", TextView.class);
        target.pukCodeLabel = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.puk_code_label, "field 'pukCodeLabel'", TextView.class);
        target.pukCode = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.puk_code, "field 'pukCode'", TextView.class);
        target.serviceIcon = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.service_icon, "field 'serviceIcon'", ImageView.class);
        // Custom widget classes such as ContactDisplayView are checked against their class the
        // same way as platform views.
        target.contactImageDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.contact_image_display_container, "field 'contactImageDisplayContainer'", ContactDisplayView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, ResourceIds.ViewIds.toolbar, "field 'mToolbar'", AppFullBottomSheetToolbar.class);
    }

    @Override
    public void unbind() {
        PukCodeRetrievalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        // Nulling the fields means the fragment holds no references to these views after
        // unbinding.
        target.mContainer = null;
        target.mProgressBar = null;
        target.mTitle = null;
        target.mPhoneNumberText = null;
        target.mSimIdText = null;
        target.mSimLabel = null;
        target.pukCodeLabel = null;
        target.pukCode = null;
        target.serviceIcon = null;
        target.contactImageDisplayContainer = null;
        target.mToolbar = null;
    }
}
