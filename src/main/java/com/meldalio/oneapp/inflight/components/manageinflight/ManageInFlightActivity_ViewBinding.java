/*
 * Butterknife binding that fills the activity's state label and switch from the given view,
 * failing if either is missing or of the wrong type, and nulls both on unbind.
 */
package com.meldalio.oneapp.inflight.components.manageinflight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppSwitch;

import app.ui.InFlightResources;
import butterknife.internal.Utils;

public class ManageInFlightActivity_ViewBinding implements Unbinder {
  private ManageInFlightActivity target;

  public ManageInFlightActivity_ViewBinding(ManageInFlightActivity target, View source) {
    this.target = target;

    target.mInFlightState = Utils.findRequiredViewAsType(source, InFlightResources.Id.IN_FLIGHT_STATE, "field 'mInFlightState'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, InFlightResources.Id.SWITCH_BUTTON, "field 'mSwitchButton'", AppSwitch.class);
  }

  @Override
  public void unbind() {
    ManageInFlightActivity activity = target;
    // Unlike the fragment binding, a repeated unbind just returns instead of throwing.
    if (activity == null) {
      return;
    }
    target = null;
    activity.mInFlightState = null;
    activity.mSwitchButton = null;
  }
}
