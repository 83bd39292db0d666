/*
 * Click handler that passes every click to the check-manual sheet's static cancel method, using
 * the fragment captured at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.CheckManualBottomSheetFragment;

public final class CheckManualCancelListener implements View.OnClickListener {
  private final CheckManualBottomSheetFragment fragment;
  
  public CheckManualCancelListener(CheckManualBottomSheetFragment paramCheckManualBottomSheetFragment) {
    this.fragment = paramCheckManualBottomSheetFragment;
  }
  
  /**
   * The clicked view is ignored, and only the stored fragment is passed on.
   */
  @Override
  public final void onClick(View paramView) {
    CheckManualBottomSheetFragment.cancel(this.fragment);
  }
}
