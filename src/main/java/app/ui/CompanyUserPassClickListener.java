/*
 * Click handler that passes every click, whichever view fired it, to the static onButtonClicked of
 * the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyUserPassActivity;

public final class CompanyUserPassClickListener implements View.OnClickListener {

  private final CompanyUserPassActivity activity;

  public CompanyUserPassClickListener(CompanyUserPassActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CompanyUserPassActivity.onButtonClicked(activity);
  }
}
