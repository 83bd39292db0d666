/*
 * A click listener that ignores which View was tapped and calls ProfilePinActions.onSecondaryClick
 * for the presenter it holds.
 */
package app.ui;

import android.view.View;

final class ProfilePinSecondClickListener implements View.OnClickListener {
  private final ProfilePinActions presenter;

  public ProfilePinSecondClickListener(ProfilePinActions presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    ProfilePinActions.onSecondaryClick(presenter);
  }
}
