/*
 * Click handler that passes every click, whichever view fired it, to the static onButtonClicked of
 * the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.enterpin.BaseEnterPinActivity;

public final class EnterPinClickListener implements View.OnClickListener {

  private final BaseEnterPinActivity activity;

  public EnterPinClickListener(BaseEnterPinActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    BaseEnterPinActivity.onButtonClicked(activity);
  }
}
