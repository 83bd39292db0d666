/*
 * Binds the progress bar view by id onto its field and clears it on unbind. Unbinding twice throws
 * IllegalStateException because the first call nulls the target.
 */
package com.meldalio.oneapp.service.components.juvohistorycard.listitems;

import android.view.View;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class JuvoHistoryProgressBarItemView_ViewBinding implements Unbinder {
    private JuvoHistoryProgressBarItemView target;

    public JuvoHistoryProgressBarItemView_ViewBinding(JuvoHistoryProgressBarItemView target, View source) {
        this.target = target;
        // Fails if no view with this id exists in the source or if it is not an AppProgressBar.
        target.mProgressBar = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.progress_bar, "field 'mProgressBar'", AppProgressBar.class);
    }

    @Override
    public void unbind() {
        JuvoHistoryProgressBarItemView target = this.target;
        if (target != null) {
            this.target = null;
            target.mProgressBar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
