/*
 * A click listener that dismisses the month bottom sheet through
 * MonthBottomSheetFragment.dismissFragment, using the fragment it was built with. The clicked View
 * is not read.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems.MonthBottomSheetFragment;

public final class MonthSheetClickListener implements View.OnClickListener {
  private final MonthBottomSheetFragment fragment;

  public MonthSheetClickListener(MonthBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    MonthBottomSheetFragment.dismissFragment(this.fragment);
  }
}
