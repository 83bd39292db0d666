/*
 * Generated view binding for BaseSimplifiedConsentFragment: it stores the checkbox container,
 * continue button and shimmer layout in the fragment's fields, and unbind sets them to null.
 */
package com.meldalio.oneapp.setting.components.consents.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.meldalio.oneapp.core.widgets.SubmitButton;

import app.ui.R;
import butterknife.internal.Utils;

public class BaseSimplifiedConsentFragment_ViewBinding
  implements Unbinder
{
  private BaseSimplifiedConsentFragment target;
  
  public BaseSimplifiedConsentFragment_ViewBinding(BaseSimplifiedConsentFragment paramBaseSimplifiedConsentFragment, View paramView)
  {
    target = paramBaseSimplifiedConsentFragment;
    paramBaseSimplifiedConsentFragment.mCheckboxContainer = Utils.findRequiredViewAsType(paramView, R.id.checkbox_container, "field 'mCheckboxContainer'", ViewGroup.class);
    paramBaseSimplifiedConsentFragment.mContinue = Utils.findRequiredViewAsType(paramView, R.id.continue_button, "field 'mContinue'", SubmitButton.class);
    // The shimmer layout must exist under R.id.shimmer_frame_layout with type ShimmerFrameLayout,
    // or this lookup throws.
    paramBaseSimplifiedConsentFragment.mShimmerFrameLayout = Utils.findRequiredViewAsType(paramView, R.id.shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
  }
  
  @Override
  public void unbind()
  {
    BaseSimplifiedConsentFragment localBaseSimplifiedConsentFragment = target;
    // Bindings can be cleared only once; a second call throws.
    if (localBaseSimplifiedConsentFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    localBaseSimplifiedConsentFragment.mCheckboxContainer = null;
    localBaseSimplifiedConsentFragment.mContinue = null;
    localBaseSimplifiedConsentFragment.mShimmerFrameLayout = null;
  }
}
