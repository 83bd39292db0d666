package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Subclasses supply the title, subtitle, custom view, menu and lifecycle; only the title-optional
 * flag and the tag are stored here.
 */
public abstract class ActionModeBase {

    /**
     * Sets the title of the mode.
     */
    public abstract void setTitle(CharSequence title);
    /**
     * Sets the title of the mode with a string resource.
     * @see #setTitle(CharSequence)
     */
    public abstract void setTitleRes(int resId);

    /**
     * Stores whether the title is optional.
     * @param optional true if the title is optional
     */
    public void setTitleOptional(boolean optional) {
        titleOptional = optional;
    }

    boolean titleOptional;

    public boolean isTitleOptional() { return false; }

    /**
     * Sets the subtitle of the mode.
     */
    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Sets the subtitle of the mode with a string resource.
     *
     * @param resId Resource ID for the desired subtitle string.
     * @see #setSubtitle(CharSequence)
     */
    public abstract void setSubtitleRes(int resId);

    /**
     * Returns the title of the mode.
     */
    public abstract CharSequence getTitle();

    /**
     * Returns the subtitle of the mode.
     */
    public abstract CharSequence getSubtitle();

    /**
     * Sets the custom view to display.
     *
     * @param view The custom View for display.
     */
    public abstract void setCustomView(View view);

    /**
     * Invalidates this ActionMode.
     */
    public abstract void invalidate();

    /**
     * Finishes and closes this ActionMode.
     * @see ActionModeCallback#onDestroyActionMode(ActionModeBase)
     */
    public abstract void finish();

    /**
     * Returns the MenuInflater for this ActionMode.
     */
    public abstract MenuInflater getMenuInflater();

    /**
     * Return the menu of this ActionMode.
     */
    public abstract Menu getMenu();

    /**
     * Returns the CustomView of this ActionMode.
     */
    public abstract View getCustomView();

    /**
     * Arbitrary data attached to this ActionMode.
     */
    Object tag;

    /** Callbacks for the lifecycle of an ActionMode. */
    public interface ActionModeCallback {
        /**
         * Receives the mode together with its menu when the mode is created.
         */
        boolean onCreateActionMode(ActionModeBase mode, Menu menu);
        /**
         * Receives the same mode and menu as onCreateActionMode.
         */
        boolean onPrepareActionMode(ActionModeBase mode, Menu menu);
        /**
         * Receives the menu item that was clicked in this mode.
         */
        boolean onActionItemClicked(ActionModeBase mode, MenuItem item);
        /**
         * Reached through finish(), as the finish() documentation notes.
         */
        void onDestroyActionMode(ActionModeBase mode);
    }
}
