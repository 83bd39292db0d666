/*
 * A click listener that ignores which View was tapped and calls
 * SelectTypeActivity.handleFirstClick for its activity.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;

public final class SelectTypeFirstClickListener implements View.OnClickListener {

  private final SelectTypeActivity activity;

  public SelectTypeFirstClickListener(SelectTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SelectTypeActivity.handleFirstClick(activity);
  }
}
