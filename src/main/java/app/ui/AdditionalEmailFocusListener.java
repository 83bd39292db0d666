/*
 * Forwards focus changes of an additional-email field to ManageProfileActivity's static handler,
 * passing the label item captured at construction and the new focus flag; the View argument itself
 * is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageprofile.AdditionalEmailChangeLabelItem;
import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;

public final class AdditionalEmailFocusListener implements View.OnFocusChangeListener {

  private final AdditionalEmailChangeLabelItem item;

  public AdditionalEmailFocusListener(AdditionalEmailChangeLabelItem item) {
    this.item = item;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    ManageProfileActivity.onAdditionalEmailFocusChanged(item, hasFocus);
  }
}
