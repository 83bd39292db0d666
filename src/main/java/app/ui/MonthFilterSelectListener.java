/*
 * A click listener that opens the month bottom sheet by calling
 * MonthFilterItemView.showBottomSheet with the view and fragment manager held since construction.
 * The clicked View argument is not used.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthFilterItemView;

public final class MonthFilterSelectListener implements View.OnClickListener {
  private final MonthFilterItemView view;
  private final FragmentManager fragmentManager;

  public MonthFilterSelectListener(MonthFilterItemView view, FragmentManager fragmentManager) {
    this.view = view;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void onClick(View v) {
    MonthFilterItemView.showBottomSheet(this.view, this.fragmentManager);
  }
}
