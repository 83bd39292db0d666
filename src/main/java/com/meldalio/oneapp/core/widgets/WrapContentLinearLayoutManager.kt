package com.meldalio.oneapp.core.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.Logger2

class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    // Index errors raised while laying out children are logged instead of crashing
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger2.error(e)
        }
    }
}
