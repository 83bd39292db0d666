package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.oneapp.core.base.BaseFragment;

/**
 * A fragment screen that fills the bottom sheet (the sheet grows to the full screen for it). The
 * sheet hands it the listener that steps back out of it (dismissListener); the screen puts it on
 * the navigation button of its toolbar through {@link #setNavigationListener}.
 */
public abstract class BaseFragment2<P> extends BaseFragment<P> {

    /** Set by the activity when it shows this fragment in its sheet. */
    public View.OnClickListener dismissListener;

    protected View.OnClickListener navigationListener;

    /** Closes the sheet the fragment is shown in. */
    protected final View.OnClickListener closeListener = view -> {
        if (mFragmentCallback != null) {
            mFragmentCallback.dismissTopFragment();
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (dismissListener != null) {
            navigationListener = dismissListener;
            setNavigationListener(dismissListener);
        }
    }

    /** The listener of the toolbar's navigation button; screens with a toolbar put it there. */
    public void setNavigationListener(View.OnClickListener listener) {
        this.navigationListener = listener;
    }

    public View.OnClickListener getNavigationListener() {
        return navigationListener;
    }

    /**
     * The view of the fragment's layout with this id; null while the fragment has no view. Screens
     * that keep their views override it with a cache.
     */
    public View findCachedViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    /** Drops the views a screen keeps; this base keeps none. */
    public void clearFindViewByIdCache() {
    }
}
