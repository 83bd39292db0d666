/*
 * A shared click listener whose onClick does nothing. The presenter sets INSTANCE as the action of
 * its retry snackbar.
 */
package app.ui;

import android.view.View;

final class SnackbarDismissListener implements View.OnClickListener {
  public static final SnackbarDismissListener INSTANCE = new SnackbarDismissListener();

  public SnackbarDismissListener() {
  }

  @Override
  public final void onClick(View view) {
  }
}
