package app.ui;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Base of the app's view pager adapters whose pages are plain views.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
