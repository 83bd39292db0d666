/*
 * Forwards each dialog dismissal to SelectTypeActivity.handleDismiss, passing the activity and the
 * AtomicBoolean given at construction. The dismissed dialog itself is not passed on.
 */
package app.ui;

import android.content.DialogInterface;

import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SelectTypeDismissListener implements DialogInterface.OnDismissListener {

  private final SelectTypeActivity activity;

  private final AtomicBoolean clicked;

  public SelectTypeDismissListener(SelectTypeActivity activity, AtomicBoolean clicked) {
    this.activity = activity;
    this.clicked = clicked;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    SelectTypeActivity.handleDismiss(activity, clicked);
  }
}
