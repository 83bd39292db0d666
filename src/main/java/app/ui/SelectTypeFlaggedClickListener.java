/*
 * A click listener that ignores which View was tapped and calls
 * SelectTypeActivity.handleFlaggedClick with its activity and AtomicBoolean. The flag is held by
 * reference, so the same object given to SelectTypeDismissListener is seen by both.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SelectTypeFlaggedClickListener implements View.OnClickListener {

  private final SelectTypeActivity activity;

  private final AtomicBoolean clicked;

  public SelectTypeFlaggedClickListener(SelectTypeActivity activity, AtomicBoolean clicked) {
    this.activity = activity;
    this.clicked = clicked;
  }

  @Override
  public void onClick(View v) {
    SelectTypeActivity.handleFlaggedClick(activity, clicked);
  }
}
