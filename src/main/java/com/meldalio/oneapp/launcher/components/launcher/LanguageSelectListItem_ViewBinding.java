/*
 * Looks up the three child views of a language row by id and stores them in the row's fields, and
 * unbind clears them again. Each required lookup throws if the layout lacks that id, naming the
 * quoted field in the message.
 */
package com.meldalio.oneapp.launcher.components.launcher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.compoundbutton.AppRadioButton;

import app.ui.R;
import butterknife.internal.Utils;

public class LanguageSelectListItem_ViewBinding implements Unbinder {

  private LanguageSelectListItem target;

  public LanguageSelectListItem_ViewBinding(LanguageSelectListItem target, View source) {
    this.target = target;
    View view;
    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadio'",
        AppRadioButton.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", 
        TextView.class);
    view = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDivider = view;
  }

  @Override
  public void unbind() {
    LanguageSelectListItem target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadio = null;
    target.mText = null;
    target.mDivider = null;
  }
}
