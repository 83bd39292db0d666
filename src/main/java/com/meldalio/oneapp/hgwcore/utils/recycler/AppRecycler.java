package com.meldalio.oneapp.hgwcore.utils.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the home gateway screens for items of type T. A subclass says how its items are laid out:
 * in a vertical list or in a grid of two columns.
 */
public abstract class AppRecycler<T> extends RecyclerView {

    /** Columns of a grid. */
    protected static final int GRID_SPAN_COUNT = 2;

    public enum LayoutType {
        LINEAR,
        GRID
    }

    public AppRecycler(Context context) {
        this(context, null);
    }

    public AppRecycler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(getType() == LayoutType.GRID && !isLinear()
                ? new GridLayoutManager(context, GRID_SPAN_COUNT)
                : new LinearLayoutManager(context));
    }

    protected abstract LayoutType getType();

    protected abstract boolean isLinear();
}
