package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list view; it lays its items out in a vertical list until given another layout
 * manager.
 */
public class AppRecycler extends RecyclerView {

    public AppRecycler(Context context) {
        this(context, null);
    }

    public AppRecycler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
