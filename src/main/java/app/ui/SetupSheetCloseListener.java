/*
 * Click handler that forwards each click to the setup bottom sheet's static close method, using
 * the fragment stored at construction; the view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.components.setupBottomSheet.SetupBottomSheetFragment;

public final class SetupSheetCloseListener implements View.OnClickListener {
  private final SetupBottomSheetFragment fragment;
  
  public SetupSheetCloseListener(SetupBottomSheetFragment paramSetupBottomSheetFragment) {
    this.fragment = paramSetupBottomSheetFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    SetupBottomSheetFragment.close(this.fragment);
  }
}
