/*
 * A click listener that forwards a tap to MonthFilterItemView.openFilterScreen, with the view and
 * the month card data captured at construction. Nothing from the clicked View is used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;

public final class MonthFilterItemClickListener implements View.OnClickListener {
  private final MonthFilterItemView view;
  private final MonthListGroup.MonthListGroupData group;

  public MonthFilterItemClickListener(MonthFilterItemView view, MonthListGroup.MonthListGroupData group) {
    this.view = view;
    this.group = group;
  }

  @Override
  public final void onClick(View v) {
    MonthFilterItemView.openFilterScreen(this.view, this.group);
  }
}
