/*
 * Fills the four view fields of EngagementCardActivity from its layout and clears them again. The
 * constructor looks up each id under the given root with Butter Knife's Utils, which throws on a
 * missing or wrongly typed view. unbind() nulls the fields and the target, so it works only once.
 */
package com.meldalio.oneapp.service.components.engagementcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.service.widgets.EngagementCard;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class EngagementCardActivity_ViewBinding implements Unbinder {
    private EngagementCardActivity target;

    /**
     * Every lookup is required, so a layout without one of these ids fails here rather than later.
     */
    public EngagementCardActivity_ViewBinding(EngagementCardActivity engagementCardActivity, View view) {
        this.target = engagementCardActivity;
        engagementCardActivity.mProgressBar = Utils.findRequiredViewAsType(view, ResourceIds10.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        engagementCardActivity.mEngagementCard = Utils.findRequiredViewAsType(view, ResourceIds10.id.engagementCard, "field 'mEngagementCard'", EngagementCard.class);
        engagementCardActivity.mEmptyEngagementView = Utils.findRequiredViewAsType(view, ResourceIds10.id.emptyEngagementView, "field 'mEmptyEngagementView'", LinearLayout.class);
        engagementCardActivity.mEmptyMessageDescription = Utils.findRequiredViewAsType(view, ResourceIds10.id.emptyMessageDescription, "field 'mEmptyMessageDescription'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EngagementCardActivity engagementCardActivity = this.target;
        if (engagementCardActivity != null) {
            // Clearing the target first makes a repeated unbind() reach the exception.
            this.target = null;
            engagementCardActivity.mProgressBar = null;
            engagementCardActivity.mEngagementCard = null;
            engagementCardActivity.mEmptyEngagementView = null;
            engagementCardActivity.mEmptyMessageDescription = null;
            return;
        }
        // Reached only on a second unbind(), because the constructor always sets the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
