/*
 * Connects the ten view fields of the status card view to the views of an inflated layout, and
 * clears them again. The constructor looks up each id under the source view and assigns it to the
 * target. unbind nulls the same fields and can run only once for each binding.
 */
package com.meldalio.oneapp.service.components.juvostatuscard.listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.R;
import butterknife.internal.Utils;

public class JuvoStatusCardListItemView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private JuvoStatusCardListItemView target;

  public JuvoStatusCardListItemView_ViewBinding(JuvoStatusCardListItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong class, and the quoted
    // field name is used in that error message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mLevelName = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'mLevelName'", TextView.class);
    target.mPointToNextLevelInfo = Utils.findRequiredViewAsType(source, R.id.point_to_next_level_info, "field 'mPointToNextLevelInfo'", TextView.class);
    target.mNextLevelReachedInfo = Utils.findRequiredViewAsType(source, R.id.next_level_reached_info, "field 'mNextLevelReachedInfo'", TextView.class);
    target.mProgressLineContainer = Utils.findRequiredViewAsType(source, R.id.progress_line_container, "field 'mProgressLineContainer'", LinearLayout.class);
    target.mProgressLineInnerContainer = Utils.findRequiredViewAsType(source, R.id.progress_line_inner_container, "field 'mProgressLineInnerContainer'", LinearLayout.class);
    // The progress line is looked up as a plain View, so any view class is accepted for this id.
    target.mProgressLine = Utils.findRequiredView(source, R.id.progress_line, "field 'mProgressLine'");
    target.mCreditScore = Utils.findRequiredViewAsType(source, R.id.credit_score, "field 'mCreditScore'", TextView.class);
    target.mLevelAlignedIcon = Utils.findRequiredViewAsType(source, R.id.level_aligned_icon, "field 'mLevelAlignedIcon'", ImageView.class);
    target.mLevelIcon = Utils.findRequiredViewAsType(source, R.id.level_icon, "field 'mLevelIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    JuvoStatusCardListItemView target = this.target;
    // A second call fails here instead of silently clearing an already released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so every later unbind call throws.
    this.target = null;

    target.mContainer = null;
    target.mLevelName = null;
    target.mPointToNextLevelInfo = null;
    target.mNextLevelReachedInfo = null;
    target.mProgressLineContainer = null;
    target.mProgressLineInnerContainer = null;
    target.mProgressLine = null;
    target.mCreditScore = null;
    target.mLevelAlignedIcon = null;
    target.mLevelIcon = null;
  }
}
