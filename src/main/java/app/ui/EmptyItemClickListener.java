/*
 * Click listener bound to one EmptyCallListItemView. Every click, whichever view was clicked, is
 * forwarded to that item view's static onClearButtonClick handler.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.elements.EmptyCallListItemView;

public final class EmptyItemClickListener implements View.OnClickListener {

    private final EmptyCallListItemView itemView;

    public EmptyItemClickListener(EmptyCallListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        EmptyCallListItemView.onClearButtonClick(itemView);
    }
}
