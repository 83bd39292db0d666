/*
 * Click listener bound to one list row. It stores the recycler object, the row's view holder and
 * the row's item, and on click forwards all three to AppRecycler$1.handleItemClick.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.oneapp.hgwcore.utils.recycler.AppRecycler$1;

public final class RecyclerClickListener implements View.OnClickListener {

    private final AppRecycler$1 recycler;
    private final RecyclerView.ViewHolder holder;
    private final Object item;

    public RecyclerClickListener(AppRecycler$1 appRecycler, RecyclerView.ViewHolder viewHolder, Object object) {
        this.recycler = appRecycler;
        this.holder = viewHolder;
        this.item = object;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View itself is not passed on; only the values stored at construction are
        // used.
        AppRecycler$1.handleItemClick(this.recycler, this.holder, this.item);
    }
}
