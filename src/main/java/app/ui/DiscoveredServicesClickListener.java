/*
 * Click handler that passes every click, whichever view fired it, to the static onButtonClicked of
 * the activity it was built with.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.auth.components.connectservice.discoveredservices.DiscoveredServicesActivity;

public final class DiscoveredServicesClickListener implements View.OnClickListener {

  private final DiscoveredServicesActivity activity;

  public DiscoveredServicesClickListener(DiscoveredServicesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    DiscoveredServicesActivity.onButtonClicked(activity);
  }
}
