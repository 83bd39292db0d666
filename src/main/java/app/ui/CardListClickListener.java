/*
 * A click listener that forwards every click to the static BaseCardListAdapter.handleClick for the
 * adapter it was built with; the clicked view itself is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;

public final class CardListClickListener implements View.OnClickListener {
    private final BaseCardListAdapter adapter;

    public CardListClickListener(BaseCardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        BaseCardListAdapter.handleClick(this.adapter);
    }
}
