/*
 * A click listener that ignores which View was tapped and calls
 * SelectTypeActivity.handleFourthClick for its activity.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;

public final class SelectTypeFourthClickListener implements View.OnClickListener {

  private final SelectTypeActivity activity;

  public SelectTypeFourthClickListener(SelectTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SelectTypeActivity.handleFourthClick(activity);
  }
}
