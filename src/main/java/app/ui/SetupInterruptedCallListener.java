/*
 * Click handler that forwards each click to the setup-interrupted fragment's static call method,
 * using the fragment stored at construction; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.homegateway.components.onboarding.components.setupinterrupted.SetupInterruptedFragment;

public final class SetupInterruptedCallListener implements View.OnClickListener {
  private final SetupInterruptedFragment fragment;
  
  public SetupInterruptedCallListener(SetupInterruptedFragment paramSetupInterruptedFragment) {
    this.fragment = paramSetupInterruptedFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    SetupInterruptedFragment.call(this.fragment);
  }
}
