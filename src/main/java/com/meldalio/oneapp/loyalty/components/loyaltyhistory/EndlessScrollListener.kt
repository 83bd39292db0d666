/*
 * Subclasses the shared endless-scroll listener with an empty onLoadMore, so reaching the list end
 * triggers no load.
 */
package com.meldalio.oneapp.loyalty.components.loyaltyhistory

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.EndlessScrollListener as BaseEndlessScrollListener

class EndlessScrollListener(manager: LinearLayoutManager, layoutManager: LinearLayoutManager) : BaseEndlessScrollListener(layoutManager) {
    override fun onLoadMore() {
        // NO-OP
    }

}
