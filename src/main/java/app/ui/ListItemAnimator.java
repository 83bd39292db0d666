package app.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator of the sectioned lists: the default add, remove, move and change animations;
 * the screen sets their durations and hands the same animator to its ListAdapter.
 */
public class ListItemAnimator extends DefaultItemAnimator {
}
