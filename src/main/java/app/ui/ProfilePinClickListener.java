/*
 * A click listener that ignores which View was tapped and calls ProfilePinActions.onPrimaryClick
 * for the presenter it holds.
 */
package app.ui;

import android.view.View;

final class ProfilePinClickListener implements View.OnClickListener {
  private final ProfilePinActions presenter;

  public ProfilePinClickListener(ProfilePinActions presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    ProfilePinActions.onPrimaryClick(presenter);
  }
}
