/*
 * Click handler that passes every click, whichever view fired it, to the static onButtonClicked of
 * the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyPitActivity;

public final class CompanyPitClickListener implements View.OnClickListener {

  private final CompanyPitActivity activity;

  public CompanyPitClickListener(CompanyPitActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CompanyPitActivity.onButtonClicked(activity);
  }
}
