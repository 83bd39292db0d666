/*
 * A click listener that passes the held view holder and its adapter to
 * MonthListAdapter.ViewHolder.onItemClick, so that static method handles a tap on a month row and
 * the clicked View is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthListAdapter;

public final class MonthViewHolderClickListener implements View.OnClickListener {
  private final MonthListAdapter.ViewHolder holder;
  private final MonthListAdapter adapter;

  public MonthViewHolderClickListener(MonthListAdapter.ViewHolder holder, MonthListAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    MonthListAdapter.ViewHolder.onItemClick(this.holder, this.adapter);
  }
}
