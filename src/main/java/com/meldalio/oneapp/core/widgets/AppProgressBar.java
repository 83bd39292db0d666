/*
 * A frame that centres one ImageView showing a CircularProgressDrawable. The drawable spins only
 * while the view is shown: updateRunning starts or stops it on attach and on visibility changes,
 * and detaching stops it. setType switches the drawable between its default and large styles and
 * asks for a new layout so the image resizes. The four public image fields all refer to that same
 * view.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.ui.Environment;

/**
 * The app's loading indicator: a spinning ring in the middle of the view. Callers may run their
 * own animation on the indicator view, which is the same view under each of its field names.
 */
public class AppProgressBar extends FrameLayout {

    /** Small indicator, as in toolbars. */
    public static final int TYPE_SMALL = 0;
    /** Regular indicator. */
    public static final int TYPE_DEFAULT = 1;

    public Environment mEnvironment;

    public final ImageView spinner;
    public final ImageView spinnerView;
    public final ImageView progressView;
    public final ImageView indicator;

    private final CircularProgressDrawable mDrawable;
    /**
     * Starts as TYPE_DEFAULT, matching the large style the constructor sets.
     */
    private int mType = TYPE_DEFAULT;

    public AppProgressBar(Context context) {
        this(context, null);
    }

    public AppProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDrawable = new CircularProgressDrawable(context);
        mDrawable.setStyle(CircularProgressDrawable.LARGE);
        ImageView view = new ImageView(context);
        view.setImageDrawable(mDrawable);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        spinner = view;
        spinnerView = view;
        progressView = view;
        indicator = view;
    }

    public int getType() {
        return mType;
    }

    /**
     * @param type {@link #TYPE_SMALL} or {@link #TYPE_DEFAULT}
     */
    public void setType(int type) {
        mType = type;
        // Any value other than TYPE_SMALL, unknown ones included, gives the large style.
        mDrawable.setStyle(type == TYPE_SMALL ? CircularProgressDrawable.DEFAULT : CircularProgressDrawable.LARGE);
        // The drawable's size depends on its style, so the image view has to be measured again.
        spinner.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The ring stops when the view leaves the window. Attaching again restarts it through
        // updateRunning.
        mDrawable.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // mDrawable is final but stays null until the constructor assigns it, so any call that
        // comes before that assignment is skipped.
        if (mDrawable != null) {
            updateRunning();
        }
    }

    private void updateRunning() {
        // isShown checks this view and each of its ancestors for visibility, so a hidden parent
        // also stops the ring.
        if (isShown()) {
            mDrawable.start();
        } else {
            mDrawable.stop();
        }
    }
}
