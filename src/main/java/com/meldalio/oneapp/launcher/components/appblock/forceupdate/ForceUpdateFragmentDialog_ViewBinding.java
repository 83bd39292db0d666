/*
 * Wires the force-update dialog's button on top of the base dialog's bindings. The constructor
 * lets the base bind its views first. It then finds the required button, stores it in the dialog
 * and routes clicks to updateButtonClicked. unbind undoes this in reverse: it clears the button
 * and its listener, then lets the base unbind, and it throws if called a second time.
 */
package com.meldalio.oneapp.launcher.components.appblock.forceupdate;

import android.view.View;
import android.widget.Button;

import com.meldalio.oneapp.launcher.components.appblock.BaseAppBlockFragmentDialog_ViewBinding;

import app.ui.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the update button on top of the bindings of the base dialog.
 */
public class ForceUpdateFragmentDialog_ViewBinding extends BaseAppBlockFragmentDialog_ViewBinding {

    /**
     * Set to null on unbind, and a null value is how a second unbind is detected.
     */
    private ForceUpdateFragmentDialog target;

    private View viewUpdateButton;

    public ForceUpdateFragmentDialog_ViewBinding(final ForceUpdateFragmentDialog target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout has no R.id.button. The message names the field and method the view
        // would have fed.
        View view = Utils.findRequiredView(source, R.id.button, "field 'mUpdateButton' and method 'updateButtonClicked'");
        target.mUpdateButton = (Button) view;
        viewUpdateButton = view;
        // The debouncing listener passes on a single click from a burst of rapid taps rather than
        // every one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForceUpdateFragmentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mUpdateButton = null;
        // The anonymous listener holds the dialog through the captured target, so it is detached
        // before the view reference is dropped.
        viewUpdateButton.setOnClickListener(null);
        viewUpdateButton = null;
        super.unbind();
    }
}
