/*
 * Pins an AppRecycler subclass to a grid layout. Both getType and isLinear are final, so further
 * subclasses cannot switch the layout back. The three constructors pass their arguments straight
 * through to AppRecycler.
 */
package com.meldalio.oneapp.hgwcore.utils.recycler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extension of {@link AppRecycler} with final return values for {@link #getType()} and {@link #isLinear()}
 */
public abstract class GridRecyclerWrapper<T> extends AppRecycler<T> {

    public GridRecyclerWrapper(Context context) {
        super(context);
    }

    public GridRecyclerWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridRecyclerWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final LayoutType getType() {
        return LayoutType.GRID;
    }

    @Override
    protected final boolean isLinear() {
        return false;
    }
}
