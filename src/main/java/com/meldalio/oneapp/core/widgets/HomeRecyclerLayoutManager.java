package com.meldalio.oneapp.core.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout of the home lists; its saved state keeps the scroll position when a list is
 * rebuilt.
 */
public class HomeRecyclerLayoutManager extends LinearLayoutManager {

    public HomeRecyclerLayoutManager(Context context) {
        super(context);
    }
}
